/*
 * Defines the second half of the bathtub, which BathtubBlock places next to itself with the
 * opposite FACING. Its state, shape lookup, placement, rotation and mirroring work as in
 * BathtubBlock, with four identical thin floor shapes keyed by FACING. It has no placement hook of
 * its own, so it never places a partner itself. Picking it yields the Bathtub item, and using it
 * seats the player on a fresh ChairEntity positioned from FACING.
 */
package net.rallelia.bodyhygiene.block;

import net.rallelia.bodyhygiene.chair.ChairEntity;
import net.rallelia.bodyhygiene.register.BItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("NullableProblems")
public class BathtubdBlock extends Block {

    /**
     * BathtubBlock sets this property to the opposite of its own facing when it places this half.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;


    public BathtubdBlock(Properties properties) {
        super(properties);
    }

    /**
     * As in BathtubBlock, all four shapes are the same one-unit-tall, full-footprint slab, so
     * facing never changes the result.
     */
    protected static final VoxelShape SOUTH = Shapes.m_83124_(Block.m_49796_(0.00, 0.00, 0.00, 16.00, 1.00, 16.00));
    protected static final VoxelShape NORTH = Shapes.m_83124_(Block.m_49796_(0.00, 0.00, 0.00, 16.00, 1.00, 16.00));
    protected static final VoxelShape EAST = Shapes.m_83124_(Block.m_49796_(0.00, 0.00, 0.00, 16.00, 1.00, 16.00));
    protected static final VoxelShape WEST = Shapes.m_83124_(Block.m_49796_(0.00, 0.00, 0.00, 16.00, 1.00, 16.00));

    @NotNull
    @Override
    public VoxelShape m_5940_(BlockState state, @NotNull BlockGetter getter, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // Any value other than the four listed falls back to SOUTH.
        return switch (state.m_61143_(FACING)) {
            case NORTH -> NORTH;
            case SOUTH -> SOUTH;
            case EAST -> EAST;
            case WEST -> WEST;
            default -> SOUTH;
        };
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // This applies only when this block is placed through a placement context. The partner
        // placement in BathtubBlock sets FACING directly and does not pass through here.
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @NotNull
    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Only the stored facing is rotated, since FACING is the sole property.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @NotNull
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror is resolved against the current facing and applied through the state's own
        // transform.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The shape lookup and seat placement need this registration, and so does the state
        // BathtubBlock builds with BathtubdBlock.FACING.
        builder.m_61104_(FACING);
    }

    // Picking this half gives the bathtub item.
    @Override
    public ItemStack m_7397_(BlockGetter getter, BlockPos pos, BlockState state) {
        // A new stack is built on each call from the registered Bathtub item, not from this block,
        // so picking either half gives the same item.
        return new ItemStack(BItems.Bathtub.get());
    }


    // Spawns a seat entity inside the tub and lets the player ride it.
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The seat is made on the server only; the client's use just reports SUCCESS.
        if (level.m_5776_()) return InteractionResult.SUCCESS;
        // Seat offsets match BathtubBlock. Example: for a NORTH-facing main half at (10, 64, 5),
        // this half sits at (10, 64, 6) facing SOUTH and seats at (10.5, 63.48, 6.7).
        final ChairEntity entity = new ChairEntity(level, state.m_61143_(FACING));
        if (state.m_61143_(FACING) == Direction.SOUTH)
            entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() - 0.52, pos.m_123343_() + 0.7);
        if (state.m_61143_(FACING) == Direction.NORTH)
            entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() - 0.52, pos.m_123343_() + 0.3);
        if (state.m_61143_(FACING) == Direction.WEST)
            entity.m_6034_(pos.m_123341_() + 0.3, pos.m_123342_() - 0.52, pos.m_123343_() + 0.5);
        if (state.m_61143_(FACING) == Direction.EAST)
            entity.m_6034_(pos.m_123341_() + 0.7, pos.m_123342_() - 0.52, pos.m_123343_() + 0.5);
        level.m_7967_(entity);
        // The player mounts the entity just added, exactly as on the main half, so using either
        // half seats the player.
        player.m_20329_(entity);
        return InteractionResult.SUCCESS;
    }
}
