/*
 * Implements a directional barrel block whose state advances one step per server-side main-hand
 * use with the item that step expects. The shape getter picks one of four precomputed outlines by
 * facing. Placement sets only the facing, and rotate and mirror rewrite only FACING, so STATE is
 * kept through those transforms. The use handler checks the state it is given against each step's
 * item, consumes or swaps the held item, writes the next state and plays a sound; three steps also
 * hand the player a caustic bowl.
 */
package net.rallelia.bodyhygiene.block;

import net.rallelia.bodyhygiene.register.BItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.items.ItemHandlerHelper;

import org.jetbrains.annotations.NotNull;

/**
 * A barrel that turns wheat, ash and water into caustic bowls over eight stages (0 to 7). The
 * blockstate stores both the facing and the stage.
 */
public class BarrelBlandBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Every value the use handler writes must stay within 0 to 7, since anything else is not a
     * valid value of this property.
     */
    public static final IntegerProperty STATE = IntegerProperty.m_61631_("state", 0, 7);
    /**
     * Each outline is the union of eight boxes on a 0 to 16 grid: five small pieces near one side,
     * two low rails along opposite edges, and a body box from 7 to 23 in height that rises above
     * the block. NORTH_R and SOUTH_R put the rails on the x edges, EAST_R and WEST_R on the z
     * edges, and the small pieces move with the facing.
     */
    protected static final VoxelShape SOUTH_R = Shapes.m_83124_(Block.m_49796_(5.0D, 1.0D, 6.0D, 11.0D, 5.0D, 7.0D), Block.m_49796_(5.0D, 1.0D, 14.0D, 11.0D, 5.0D, 15.0D), Block.m_49796_(11.0D, 1.0D, 7.0D, 12.0D, 5.0D, 14.0D), Block.m_49796_(5.0D, 0.0D, 7.0D, 11.0D, 1.0D, 14.0D), Block.m_49796_(4.0D, 1.0D, 7.0D, 5.0D, 5.0D, 14.0D),
            Block.m_49796_(0.0D, 0.0D, 0.0D, 2.0D, 7.0D, 16.0D), Block.m_49796_(14.0D, 0.0D, 0.0D, 16.0D, 7.0D, 16.0D), Block.m_49796_(0.0D, 7.0D, 0.0D, 16.0D, 23.0D, 16.0D));
    protected static final VoxelShape NORTH_R = Shapes.m_83124_(Block.m_49796_(5.0D, 1.0D, 1.0D, 11.0D, 5.0D, 2.0D), Block.m_49796_(4.0D, 1.0D, 2.0D, 5.0D, 5.0D, 9.0D), Block.m_49796_(5.0D, 1.0D, 9.0D, 11.0D, 5.0D, 10.0D), Block.m_49796_(11.0D, 1.0D, 2.0D, 12.0D, 5.0D, 9.0D), Block.m_49796_(5.0D, 0.0D, 2.0D, 11.0D, 1.0D, 9.0D),
            Block.m_49796_(0.0D, 0.0D, 0.0D, 2.0D, 7.0D, 16.0D), Block.m_49796_(14.0D, 0.0D, 0.0D, 16.0D, 7.0D, 16.0D), Block.m_49796_(0.0D, 7.0D, 0.0D, 16.0D, 23.0D, 16.0D));
    protected static final VoxelShape EAST_R = Shapes.m_83124_(Block.m_49796_(14.0D, 1.0D, 5.0D, 15.0D, 5.0D, 11.0D), Block.m_49796_(7.0D, 1.0D, 4.0D, 14.0D, 5.0D, 5.0D), Block.m_49796_(6.0D, 1.0D, 5.0D, 7.0D, 5.0D, 11.0D), Block.m_49796_(7.0D, 1.0D, 11.0D, 14.0D, 5.0D, 12.0D), Block.m_49796_(7.0D, 0.0D, 5.0D, 14.0D, 1.0D, 11.0D),
            Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 7.0D, 2.0D), Block.m_49796_(0.0D, 0.0D, 14.0D, 16.0D, 7.0D, 16.0D), Block.m_49796_(0.0D, 7.0D, 0.0D, 16.0D, 23.0D, 16.0D));
    protected static final VoxelShape WEST_R = Shapes.m_83124_(Block.m_49796_(9.0D, 1.0D, 5.0D, 10.0D, 5.0D, 11.0D), Block.m_49796_(1.0D, 1.0D, 5.0D, 2.0D, 5.0D, 11.0D), Block.m_49796_(2.0D, 1.0D, 11.0D, 9.0D, 5.0D, 12.0D), Block.m_49796_(2.0D, 0.0D, 5.0D, 9.0D, 1.0D, 11.0D), Block.m_49796_(2.0D, 1.0D, 4.0D, 9.0D, 5.0D, 5.0D),
            Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 7.0D, 2.0D), Block.m_49796_(0.0D, 0.0D, 14.0D, 16.0D, 7.0D, 16.0D), Block.m_49796_(0.0D, 7.0D, 0.0D, 16.0D, 23.0D, 16.0D));

    public BarrelBlandBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // STATE defaults to 0, so a newly placed barrel waits for the first step; m_5573_ starts
        // from this default.
        this.m_49959_((this.m_49966_().m_61124_(STATE, 0)));
    }

    @Override
    @NotNull
    public VoxelShape m_5940_(BlockState blockState, @NotNull BlockGetter blockGetter, @NotNull BlockPos blockPos, @NotNull CollisionContext collisionContext) {
        // Any facing not listed, SOUTH included, falls to the default branch and gets SOUTH_R.
        return switch (blockState.m_61143_(FACING)) {
            default -> SOUTH_R;
            case NORTH -> NORTH_R;
            case EAST -> EAST_R;
            case WEST -> WEST_R;
        };
    }

    public BlockState m_5573_(BlockPlaceContext placeContext) {
        // FACING is derived from the context's m_8125_ direction through m_122424_, and STATE
        // keeps the default 0.
        return this.m_49966_().m_61124_(FACING, placeContext.m_8125_().m_122424_());
    }

    @Override
    @NotNull
    public BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    @NotNull
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // The mirror is turned into the rotation that mirrorIn gives for the current facing and
        // then applied to the whole state through m_60717_.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be declared here for m_61124_ to accept them anywhere in this
        // class.
        builder.m_61104_(FACING, STATE);
    }

    // Each use with the matching item moves the barrel on to its next stage, wrapping from 7 back to 0
    @Override
    @NotNull
    public InteractionResult m_6227_(@NotNull BlockState blockState, Level level, @NotNull BlockPos blockPos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult rayTraceResult) {
        // Every check below reads the main-hand item through m_21205_, so without the hand test a
        // call for the other hand could advance a further step with the same item.
        if (!level.m_5776_() && hand == InteractionHand.MAIN_HAND) {
            Item startIngredient = Items.f_42405_;
            Item waterBucket = Items.f_42447_;
            Item ashBucket = BItems.Ash_bucket.get();
            Item emptyBucket = Items.f_42446_;
            Item bowl = Items.f_42399_;
            Item causticBlandBowl = BItems.Caustic_bland_bowl.get();
            // Every branch tests the blockState passed in, not the level, so at most one step runs
            // per use. For example, at state 2 holding a water bucket only this chain's third
            // branch matches and writes 3; the state-4 branch also wants a water bucket but still
            // sees 2.
            if (blockState.m_61143_(STATE) == 0 && player.m_21205_().m_41720_() == startIngredient) {
                // The held item is kept when m_7500_ is true; otherwise m_41774_ takes one from
                // the stack.
                if (!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
                level.m_7731_(blockPos, blockState.m_61124_(STATE, 1), 3);
                // Passing null as the player sends the sound to everyone nearby, the user
                // included; only the pitch differs between steps.
                level.m_5594_(null, blockPos, SoundEvents.f_11778_, SoundSource.PLAYERS, 0.5F, 2.0F);
            }
            if (blockState.m_61143_(STATE) == 1 && player.m_21205_().m_41720_() == ashBucket) {
                if (!player.m_7500_()) {
                    // Bucket steps replace the whole held stack with one empty bucket rather than
                    // shrinking it.
                    player.m_21008_(hand, new ItemStack(emptyBucket));
                }
                level.m_7731_(blockPos, blockState.m_61124_(STATE, 2), 3);
                level.m_5594_(null, blockPos, SoundEvents.f_11778_, SoundSource.PLAYERS, 0.5F, 0.7F);
            }
            if (blockState.m_61143_(STATE) == 2 && player.m_21205_().m_41720_() == waterBucket) {
                if (!player.m_7500_()) {
                    player.m_21008_(hand, new ItemStack(emptyBucket));
                }
                level.m_7731_(blockPos, blockState.m_61124_(STATE, 3), 3);
                level.m_5594_(null, blockPos, SoundEvents.f_144076_, SoundSource.PLAYERS, 0.5F, 2.0F);
            }
            if (blockState.m_61143_(STATE) == 3 && player.m_21205_().m_41720_() == bowl) {
                if (!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
                // giveItemToPlayer drops the bowl at the player when the inventory has no room.
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(causticBlandBowl));
                level.m_7731_(blockPos, blockState.m_61124_(STATE, 4), 3);
                level.m_5594_(null, blockPos, SoundEvents.f_11778_, SoundSource.PLAYERS, 0.5F, 4.0F);
            }
            // States 3 to 7 alternate water and bowl, so one cycle takes one start ingredient, one
            // ash bucket and three water buckets and yields three caustic bowls.
            if (blockState.m_61143_(STATE) == 4 && player.m_21205_().m_41720_() == waterBucket) {
                if (!player.m_7500_()) {
                    player.m_21008_(hand, new ItemStack(emptyBucket));
                }
                level.m_7731_(blockPos, blockState.m_61124_(STATE, 5), 3);
                level.m_5594_(null, blockPos, SoundEvents.f_11778_, SoundSource.PLAYERS, 0.5F, 1.0F);
            }
            if (blockState.m_61143_(STATE) == 5 && player.m_21205_().m_41720_() == bowl) {
                if (!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(causticBlandBowl));
                level.m_7731_(blockPos, blockState.m_61124_(STATE, 6), 3);
                level.m_5594_(null, blockPos, SoundEvents.f_11778_, SoundSource.PLAYERS, 0.5F, 4.0F);
            }
            if (blockState.m_61143_(STATE) == 6 && player.m_21205_().m_41720_() == waterBucket) {
                if (!player.m_7500_()) {
                    player.m_21008_(hand, new ItemStack(emptyBucket));
                }
                level.m_7731_(blockPos, blockState.m_61124_(STATE, 7), 3);
                level.m_5594_(null, blockPos, SoundEvents.f_11778_, SoundSource.PLAYERS, 0.5F, 1.0F);
            }
            if (blockState.m_61143_(STATE) == 7 && player.m_21205_().m_41720_() == bowl) {
                if (!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(causticBlandBowl));
                level.m_7731_(blockPos, blockState.m_61124_(STATE, 0), 3);
                level.m_5594_(null, blockPos, SoundEvents.f_11778_, SoundSource.PLAYERS, 0.5F, 4.0F);
            }
        }
        // SUCCESS is returned for every call, including client-side calls, off-hand calls and uses
        // with an item no step accepts.
        return InteractionResult.SUCCESS;
    }
}
