/*
 * Carries one int and, on receipt, stores it in ClientBodyHygieneData through the context's work
 * queue. Decoding in the buffer constructor must mirror toBytes exactly: one int, nothing else.
 */
package net.rallelia.bodyhygiene.networking.packet;

import java.util.function.Supplier;

import net.rallelia.bodyhygiene.bodyhygiene.ClientBodyHygieneData;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class BodyHygieneDataSyncPacket {
    private final int bodyhygiene;
    public BodyHygieneDataSyncPacket(int bodyhygiene) { this.bodyhygiene = bodyhygiene; }

    public BodyHygieneDataSyncPacket(FriendlyByteBuf friendlyByteBuf) {
        this.bodyhygiene = friendlyByteBuf.readInt();
    }

    public void toBytes(FriendlyByteBuf friendlyByteBuf) { friendlyByteBuf.writeInt(this.bodyhygiene); }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context networkEvent = supplier.get();
        // The captured field is written only when the queued task runs.
        networkEvent.enqueueWork(() -> ClientBodyHygieneData.set(bodyhygiene));
        return true;
    }
}
