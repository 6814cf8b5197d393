/*
 * Sets up the mod's one network channel and wraps sending on it. register builds the channel,
 * stores it in the shared INSTANCE field and adds each message with an id from a running counter.
 * The ids therefore follow the order of the calls: the hygiene sync gets 0, the counter sync 1 and
 * the walking notice 2. sendToServer and sendToPlayer read INSTANCE, so they work only after
 * register has run.
 */
package net.rallelia.bodyhygiene.register;

import net.rallelia.bodyhygiene.networking.packet.BodyHygieneAdittionDataSyncPacket;
import net.rallelia.bodyhygiene.networking.packet.BodyHygieneDataSyncPacket;
import net.rallelia.bodyhygiene.networking.packet.PlayerMoventSyncPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class BMessages {
    /**
     * The mod's one network channel; it exists only after register has run during common setup.
     */
    private static SimpleChannel INSTANCE;

    /**
     * Shared with id(), which returns the current value and then raises it, so each message gets
     * the next number.
     */
    private static int packetId = 0;
    private static int id() {
        return packetId++;
    }

    /**
     * Registers every message with its decoder, encoder and handler. The two sync messages go to
     * the client, the walking notice goes to the server.
     */
    public static void register() {
        // Both accepted-version checks return true, so any version the other side announces is
        // accepted.
        SimpleChannel net = NetworkRegistry.ChannelBuilder
                .named(new ResourceLocation("bodyhygiene", "messages"))
                .networkProtocolVersion(() -> "1.0")
                .clientAcceptedVersions(s -> true)
                .serverAcceptedVersions(s -> true)
                .simpleChannel();

        INSTANCE = net;

        // consumerMainThread runs each handler on the game's main thread rather than the network
        // thread.
        net.messageBuilder(BodyHygieneDataSyncPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(BodyHygieneDataSyncPacket::new)
                .encoder(BodyHygieneDataSyncPacket::toBytes)
                .consumerMainThread(BodyHygieneDataSyncPacket::handle)
                .add();

        net.messageBuilder(BodyHygieneAdittionDataSyncPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(BodyHygieneAdittionDataSyncPacket::new)
                .encoder(BodyHygieneAdittionDataSyncPacket::toBytes)
                .consumerMainThread(BodyHygieneAdittionDataSyncPacket::handle)
                .add();

        net.messageBuilder(PlayerMoventSyncPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(PlayerMoventSyncPacket::new)
                .encoder(PlayerMoventSyncPacket::toBytes)
                .consumerMainThread(PlayerMoventSyncPacket::handle)
                .add();
    }

    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        // PacketDistributor.PLAYER sends the message to that one player's connection only.
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
