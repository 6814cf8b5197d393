// Stand-in for Minecraft's ShaderInstance: a named shader; none is compiled.
package net.minecraft.client.renderer;

public record ShaderInstance(String name) {}
