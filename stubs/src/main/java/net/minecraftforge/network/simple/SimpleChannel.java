// Stand-in for Forge's SimpleChannel: registered messages, each encoded, decoded and handled on the other side.
package net.minecraftforge.network.simple;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    public record Message<M>(Class<M> type, int id, NetworkDirection direction, BiConsumer<M, FriendlyByteBuf> encoder,
                             Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {}

    private record Pending(Object message, NetworkDirection direction, ServerPlayer player) {}

    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> messages = new LinkedHashMap<>();
    private final Deque<Pending> pending = new ArrayDeque<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public ResourceLocation getName() { return name; }
    public Map<Class<?>, Message<?>> getMessages() { return messages; }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) { return new MessageBuilder<>(this, type, id, direction); }

    public <M> void sendToServer(M message) { queue(message, NetworkDirection.PLAY_TO_SERVER, NetworkRegistry.connection.get()); }
    public <M> void send(PacketDistributor.PacketTarget target, M message) { queue(message, target.direction(), target.player()); }

    private void queue(Object message, NetworkDirection direction, ServerPlayer player) {
        Message<?> registered = messages.get(message.getClass());
        if (registered == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        if (registered.direction != null && registered.direction != direction) throw new IllegalStateException(message.getClass().getSimpleName() + " is not sent " + direction);
        // Nothing is handled until deliver runs, while Forge sends the packet over the connection
        // at once.
        pending.add(new Pending(message, direction, player));
    }

    /** Delivers the queued messages (a client's only reach its own connection); true when there were any. */
    public boolean deliver() {
        boolean any = !pending.isEmpty();
        while (!pending.isEmpty()) {
            Pending p = pending.poll();
            if (p.direction == NetworkDirection.PLAY_TO_CLIENT && p.player != NetworkRegistry.connection.get()) continue;
            // The handler is found by the message's class here, while Forge writes the id before
            // the payload and looks the handler up by that id on receipt.
            handle(messages.get(p.message.getClass()), p);
        }
        return any;
    }

    @SuppressWarnings("unchecked")
    private <M> void handle(Message<M> message, Pending p) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        message.encoder.accept((M) p.message, buf);
        M decoded = message.decoder.apply(buf);
        if (buf.readableBytes() > 0) throw new IllegalStateException(message.type.getSimpleName() + " left " + buf.readableBytes() + " bytes unread");
        NetworkEvent.Context context = new NetworkEvent.Context(p.direction, p.direction == NetworkDirection.PLAY_TO_SERVER ? p.player : null);
        message.consumer.accept(decoded, () -> context);
        context.runEnqueuedWork();
    }

    public static class MessageBuilder<M> {
        private final SimpleChannel channel;
        private final Class<M> type;
        private final int id;
        private final NetworkDirection direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        MessageBuilder(SimpleChannel channel, Class<M> type, int id, NetworkDirection direction) { this.channel = channel; this.type = type; this.id = id; this.direction = direction; }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) { this.consumer = consumer; return this; }

        public void add() {
            if (encoder == null || decoder == null || consumer == null) throw new IllegalStateException("Message " + type.getName() + " needs an encoder, a decoder and a consumer");
            if (channel.messages.values().stream().anyMatch(m -> m.id == id)) throw new IllegalStateException("Duplicate message id " + id + " on " + channel.name);
            channel.messages.put(type, new Message<>(type, id, direction, encoder, decoder, consumer));
        }
    }
}
