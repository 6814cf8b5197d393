// Stand-in for Forge's NetworkRegistry: makes the mods' channels and delivers what they send.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    private static final List<SimpleChannel> CHANNELS = new ArrayList<>();
    /** The server player this (single-player) client is connected as. */
    public static Supplier<ServerPlayer> connection = () -> null;

    public static List<SimpleChannel> getChannels() { return CHANNELS; }

    /** Delivers every message sent so far, and those their handlers send, until none is left. */
    public static void deliverAll() {
        boolean more = true;
        while (more) {
            more = false;
            for (SimpleChannel channel : CHANNELS) more |= channel.deliver();
        }
    }

    public static class ChannelBuilder {
        private final ResourceLocation name;
        private Supplier<String> version = () -> "";

        private ChannelBuilder(ResourceLocation name) { this.name = name; }
        public static ChannelBuilder named(ResourceLocation name) { return new ChannelBuilder(name); }
        public ChannelBuilder networkProtocolVersion(Supplier<String> version) { this.version = version; return this; }

        /** Client and server run the same mod here, so each side accepts the one version there is. */
        public ChannelBuilder clientAcceptedVersions(Predicate<String> accepted) { return check(accepted); }
        public ChannelBuilder serverAcceptedVersions(Predicate<String> accepted) { return check(accepted); }

        /**
         * Forge tests accepted versions when a connection is made; here a refusal throws while the
         * channel is built.
         */
        private ChannelBuilder check(Predicate<String> accepted) {
            if (!accepted.test(version.get())) throw new IllegalStateException("Channel " + name + " refuses its own version " + version.get());
            return this;
        }

        public SimpleChannel simpleChannel() {
            SimpleChannel channel = new SimpleChannel(name);
            CHANNELS.add(channel);
            return channel;
        }
    }
}
