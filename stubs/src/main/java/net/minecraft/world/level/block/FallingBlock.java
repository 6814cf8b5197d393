// Stand-in for Minecraft's FallingBlock: a block that would fall; there are no physics here.
package net.minecraft.world.level.block;

public class FallingBlock extends Block {
    public FallingBlock(Properties properties) { super(properties); }
}
