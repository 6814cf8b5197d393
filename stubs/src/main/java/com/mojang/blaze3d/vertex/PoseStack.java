// Stand-in for blaze3d's PoseStack: the transform stack; nothing is drawn, so it holds nothing.
package com.mojang.blaze3d.vertex;

public class PoseStack {}
