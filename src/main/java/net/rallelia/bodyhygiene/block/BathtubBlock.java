/*
 * Defines the main half of a two-block bathtub whose block state carries a single FACING value.
 * Placement sets FACING from the placement context, rotation and mirroring transform it, and the
 * shape lookup maps it to one of four thin floor slabs. After placement the block tries to put a
 * BathtubdBlock partner in the adjacent cell on the side opposite FACING, with the opposite
 * facing. Using the block seats the player on a newly spawned ChairEntity positioned from FACING.
 */
package net.rallelia.bodyhygiene.block;

import javax.annotation.Nullable;

import net.rallelia.bodyhygiene.chair.ChairEntity;
import net.rallelia.bodyhygiene.register.BBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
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
public class BathtubBlock extends Block {

    /**
     * FACING is the only state property, and the shape lookup, placement, rotation, partner
     * placement and seat offsets all read it.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;


    public BathtubBlock(Properties properties) {
        super(properties);
    }

    /**
     * All four shapes are identical: a full 16 by 16 footprint one unit tall in the 0 to 16 box
     * coordinates, so the chosen facing never changes the returned shape.
     */
    protected static final VoxelShape SOUTH = Shapes.m_83124_(Block.m_49796_(0.00, 0.00, 0.00, 16.00, 1.00, 16.00));
    protected static final VoxelShape NORTH = Shapes.m_83124_(Block.m_49796_(0.00, 0.00, 0.00, 16.00, 1.00, 16.00));
    protected static final VoxelShape EAST = Shapes.m_83124_(Block.m_49796_(0.00, 0.00, 0.00, 16.00, 1.00, 16.00));
    protected static final VoxelShape WEST = Shapes.m_83124_(Block.m_49796_(0.00, 0.00, 0.00, 16.00, 1.00, 16.00));

    @NotNull
    @Override
    public VoxelShape m_5940_(BlockState state, @NotNull BlockGetter getter, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // Each facing maps to its own constant, and any other value falls back to SOUTH.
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
        // Starts from the default state and overrides only FACING with a direction derived from
        // the placement context, so the state that the partner placement reads already has a
        // facing.
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @NotNull
    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotation is applied to the stored facing alone, since FACING is the only property to
        // transform.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @NotNull
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror is resolved against the current facing, and the result is handed to the
        // state's own transform instead of setting FACING directly.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registering FACING here is what makes every FACING read and write in this class valid
        // for this block's states.
        builder.m_61104_(FACING);
    }

    // Places the second half of the bathtub behind this one; without room the block is removed and dropped as an item.
    @Override
    public void m_6402_(Level level, @NotNull BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // The coordinates are read once and reused for both the neighbouring positions and the
        // item spawn point below.
        double x = pos.m_123341_();
        double y = pos.m_123342_();
        double z = pos.m_123343_();
        // Example: FACING NORTH at (10, 64, 5) checks (10, 64, 6) and, if that check passes,
        // places the partner there facing SOUTH. Each branch steps one block along the facing axis
        // and gives the partner the opposite facing.
        if(state.m_61143_(FACING) == Direction.NORTH && level.m_46859_(new BlockPos(x,y,z+1))) {
            level.m_7731_(new BlockPos(x, y,z+1), BBlocks.Bathtubd.get().m_49966_().m_61124_(BathtubdBlock.FACING, Direction.SOUTH), 3);
        }else if (state.m_61143_(FACING) == Direction.SOUTH && level.m_46859_(new BlockPos(x,y,z-1))) {
            level.m_7731_(new BlockPos(x, y,z-1), BBlocks.Bathtubd.get().m_49966_().m_61124_(BathtubdBlock.FACING, Direction.NORTH), 3);
        } else if (state.m_61143_(FACING) == Direction.EAST && level.m_46859_(new BlockPos(x-1,y,z))) {
            level.m_7731_(new BlockPos(x-1, y,z), BBlocks.Bathtubd.get().m_49966_().m_61124_(BathtubdBlock.FACING, Direction.WEST), 3);
        }else if (state.m_61143_(FACING) == Direction.WEST && level.m_46859_(new BlockPos(x+1,y,z))) {
            level.m_7731_(new BlockPos(x+1, y,z), BBlocks.Bathtubd.get().m_49966_().m_61124_(BathtubdBlock.FACING, Direction.EAST), 3);
        }else {
            // Reached when the adjacent cell for this facing fails the check. The block is
            // removed, and an ItemEntity holding this block is spawned at the block's corner
            // coordinates x, y, z rather than its center.
            level.m_46961_(pos, false);
            final ItemEntity itemEntity = new ItemEntity(level, x, y, z, new ItemStack(this));
            level.m_7967_(itemEntity);
        }
    }

    // Spawns a seat entity inside the tub and lets the player ride it.
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The seat is made on the server only; the client's use just reports SUCCESS.
        if (level.m_5776_()) return InteractionResult.SUCCESS;
        // The seat is given the same FACING, and each branch below handles one facing.
        final ChairEntity entity = new ChairEntity(level, state.m_61143_(FACING));
        // Example: SOUTH at (10, 64, 5) puts the seat at (10.5, 63.48, 5.7). Each case centers one
        // axis, moves the seat 0.2 from the middle toward the facing side, and lowers it 0.52
        // below the block's base.
        if (state.m_61143_(FACING) == Direction.SOUTH)
            entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() - 0.52, pos.m_123343_() + 0.7);
        if (state.m_61143_(FACING) == Direction.NORTH)
            entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() - 0.52, pos.m_123343_() + 0.3);
        if (state.m_61143_(FACING) == Direction.WEST)
            entity.m_6034_(pos.m_123341_() + 0.3, pos.m_123342_() - 0.52, pos.m_123343_() + 0.5);
        if (state.m_61143_(FACING) == Direction.EAST)
            entity.m_6034_(pos.m_123341_() + 0.7, pos.m_123342_() - 0.52, pos.m_123343_() + 0.5);
        level.m_7967_(entity);
        // The player mounts the entity just added to the level, so every server-side use spawns a
        // new seat.
        player.m_20329_(entity);
        return InteractionResult.SUCCESS;
    }
}
