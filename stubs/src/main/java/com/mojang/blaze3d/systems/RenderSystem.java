// Stand-in for blaze3d's RenderSystem: render state kept as values; textures are loaded (their size read) when bound.
package com.mojang.blaze3d.systems;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    private static boolean blend;
    private static ShaderInstance shader;
    private static final float[] shaderColor = {1, 1, 1, 1};
    private static final ResourceLocation[] shaderTextures = new ResourceLocation[12];

    public static void m_69478_() { blend = true; }
    public static void m_69461_() { blend = false; }
    public static void m_157427_(Supplier<ShaderInstance> supplier) { shader = supplier.get(); }
    public static void m_157429_(float r, float g, float b, float a) { shaderColor[0] = r; shaderColor[1] = g; shaderColor[2] = b; shaderColor[3] = a; }

    public static void m_157456_(int unit, ResourceLocation texture) {
        loadTexture(texture);
        shaderTextures[unit] = texture;
    }

    public static ResourceLocation getShaderTexture(int unit) { return shaderTextures[unit]; }

    /** Width and height of the PNG at assets/<ns>/<path>; a missing texture is an error. */
    public static int[] loadTexture(ResourceLocation texture) {
        String path = "assets/" + texture.getNamespace() + "/" + texture.getPath();
        try (InputStream in = RenderSystem.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("Missing texture " + texture);
            DataInputStream data = new DataInputStream(in);
            // The 16 bytes are the PNG signature plus the IHDR chunk's length and type, so width
            // and height follow as big-endian ints.
            byte[] head = new byte[16];
            data.readFully(head);
            if ((head[1] != 'P' || head[2] != 'N' || head[3] != 'G')) throw new IllegalStateException("Not a PNG: " + texture);
            return new int[]{data.readInt(), data.readInt()};
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read texture " + texture, e);
        }
    }
}
