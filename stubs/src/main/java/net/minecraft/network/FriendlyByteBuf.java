// Stand-in for Minecraft's FriendlyByteBuf: game values written to and read from a netty buffer.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public int readInt() { return source.readInt(); }
    public FriendlyByteBuf writeInt(int value) { source.writeInt(value); return this; }
    public boolean readBoolean() { return source.readBoolean(); }
    public FriendlyByteBuf writeBoolean(boolean value) { source.writeBoolean(value); return this; }
    public int readableBytes() { return source.readableBytes(); }

    public FriendlyByteBuf writeVarInt(int value) {
        while ((value & -128) != 0) { source.writeByte(value & 127 | 128); value >>>= 7; }
        source.writeByte(value);
        return this;
    }

    public int readVarInt() {
        int value = 0, shift = 0;
        byte b;
        do {
            b = source.readByte();
            value |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) throw new RuntimeException("VarInt too big");
        } while ((b & 128) != 0);
        return value;
    }

    public FriendlyByteBuf writeUtf(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        source.writeBytes(bytes);
        return this;
    }

    /**
     * No length limit here, unlike Minecraft, which rejects strings over 32767 characters.
     */
    public String readUtf() {
        byte[] bytes = new byte[readVarInt()];
        source.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Own layout, a boolean then counted entries, not Minecraft's NBT format, where null is one
     * end byte.
     */
    public FriendlyByteBuf writeNbt(CompoundTag tag) {
        writeBoolean(tag != null);
        if (tag == null) return this;
        writeVarInt(tag.getAllKeys().size());
        for (String key : tag.getAllKeys()) {
            writeUtf(key);
            if (tag.m_128425_(key, CompoundTag.TAG_INT)) { source.writeByte(CompoundTag.TAG_INT); writeInt(tag.m_128451_(key)); }
            else if (tag.m_128425_(key, CompoundTag.TAG_STRING)) { source.writeByte(CompoundTag.TAG_STRING); writeUtf(tag.getString(key)); }
            else { source.writeByte(CompoundTag.TAG_COMPOUND); writeNbt(tag.getCompound(key)); }
        }
        return this;
    }

    /**
     * Reads without Minecraft's size accounting, so no byte limit applies.
     */
    public CompoundTag readNbt() {
        if (!readBoolean()) return null;
        CompoundTag tag = new CompoundTag();
        for (int n = readVarInt(); n > 0; n--) {
            String key = readUtf();
            switch (source.readByte()) {
                case CompoundTag.TAG_INT -> tag.m_128405_(key, readInt());
                case CompoundTag.TAG_STRING -> tag.putString(key, readUtf());
                default -> tag.put(key, readNbt());
            }
        }
        return tag;
    }

    /** Item id, count and tag; an empty stack is one false. limitedTag changes nothing here. */
    public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) {
        writeBoolean(!stack.m_41619_());
        if (stack.m_41619_()) return this;
        // Writes the item's id as text; Minecraft writes its numeric registry id as a VarInt.
        writeUtf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
        source.writeByte(stack.m_41613_());
        return writeNbt(stack.m_41783_());
    }

    public FriendlyByteBuf m_130055_(ItemStack stack) { return writeItemStack(stack, true); }

    public ItemStack m_130267_() {
        if (!readBoolean()) return ItemStack.f_41583_;
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(readUtf()));
        ItemStack stack = new ItemStack(item, source.readByte());
        stack.setTag(readNbt());
        return stack;
    }
}
