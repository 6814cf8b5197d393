/*
 * Carries one int between sides and, on receipt, stores it in ClientBodyHygieneAdittionData. The
 * buffer constructor and toBytes must read and write that single int in the same order, or
 * decoding misaligns.
 */
package net.rallelia.bodyhygiene.networking.packet;

import java.util.function.Supplier;

import net.rallelia.bodyhygiene.bodyhygiene.ClientBodyHygieneAdittionData;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class BodyHygieneAdittionDataSyncPacket {
    private final int bodyhygiene_adittion;
    public BodyHygieneAdittionDataSyncPacket(int bodyhygiene_adittion) { this.bodyhygiene_adittion = bodyhygiene_adittion; }

    public BodyHygieneAdittionDataSyncPacket(FriendlyByteBuf friendlyByteBuf) {
        this.bodyhygiene_adittion = friendlyByteBuf.readInt();
    }

    public void toBytes(FriendlyByteBuf friendlyByteBuf) { friendlyByteBuf.writeInt(this.bodyhygiene_adittion); }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context networkEvent = supplier.get();
        // The value is applied later, when the context runs the queued work on the main thread,
        // not during handle.
        networkEvent.enqueueWork(() -> ClientBodyHygieneAdittionData.set(bodyhygiene_adittion));
        return true;
    }
}
