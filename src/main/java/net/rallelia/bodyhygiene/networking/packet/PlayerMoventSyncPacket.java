package net.rallelia.bodyhygiene.networking.packet;

import java.util.function.Supplier;

import net.rallelia.bodyhygiene.BodyHygieneConfig;
import net.rallelia.bodyhygiene.bodyhygiene.PlayerBodyHygieneProvider;
import net.rallelia.bodyhygiene.register.BMessages;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Client-to-server walking notice; it carries no data, each one received costs the sender one
 * walking step of the counter.
 */
public class PlayerMoventSyncPacket {
    public PlayerMoventSyncPacket() {}

    /**
     * The decoder reads nothing because toBytes writes nothing; a field added to this message has
     * to be written and read in both places.
     */
    public PlayerMoventSyncPacket(FriendlyByteBuf friendlyByteBuf) {}

    public void toBytes(FriendlyByteBuf friendlyByteBuf) {}

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // Runs on the server, so the sender is the player who walked.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // A player with no counter capability loses nothing and is sent no sync.
            player.getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene_Adittion).ifPresent(bodyhygieneadittion -> {
                bodyhygieneadittion.subBodyHygieneAdittion(BodyHygieneConfig.BodyHygieneServerConfig.Player_walking.get());
                // The new counter goes back only to the sender, so that client shows the value the
                // server now holds.
                BMessages.sendToPlayer(new BodyHygieneAdittionDataSyncPacket(bodyhygieneadittion.getBodyHygieneAdittion()), player);
            });
        });
        return true;
    }
}
