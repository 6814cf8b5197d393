// Stand-in for Minecraft's BlockPlaceContext: placing a block where a use hit, beside the face clicked.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos pos;

    public BlockPlaceContext(UseOnContext context) {
        super(context.getLevel(), context.getPlayer(), context.getHand(), context.getItemInHand(), context.getHitResult());
        BlockPos hit = context.getClickedPos();
        // Only air is replaceable here; Minecraft asks canBeReplaced.
        this.pos = context.getLevel().m_8055_(hit).isAir() || context.getHitResult().inside() ? hit : hit.relative(context.getHitResult().getDirection());
    }

    @Override public BlockPos getClickedPos() { return pos; }
}
