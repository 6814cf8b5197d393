/*
 * Runs a soap mold block whose blockstate carries a FACING direction and an integer STATE from 0
 * to 56. Placement, rotation and mirroring change only FACING, and FACING alone chooses which of
 * four fixed outline shapes is returned. The interaction handler is the only code here that
 * changes STATE. It picks a branch from the clicked state's STATE value and the main-hand item,
 * writes the next state back to the level, swaps or uses up held items, and on the last step of
 * each flower run gives the player a tagged soap stack.
 */
package net.rallelia.bodyhygiene.block;

import net.rallelia.bodyhygiene.register.BItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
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
 * Holds no per-instance fields; all progress lives in the blockstate, so every placed mold tracks
 * its own step and the step survives wherever the blockstate is kept.
 */
public class SoapMoldBrickBlock extends Block {

    /**
     * Read by the shape switch and written by placement, rotation and mirroring; the interaction
     * handler carries it over unchanged into every state it writes.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * The upper bound is exact: 0, 1 and 2 are the shared setup steps, then 18 flower runs take
     * three values each, so 2 + 18 × 3 = 56. A new flower run would need this maximum raised, or
     * its states would fall outside the property.
     */
    public static final IntegerProperty STATE = IntegerProperty.m_61631_("state", 0, 56);
    /**
     * Five boxes joined into one shape: a base slab from height 0 to 1 spanning 3..13 on x and
     * 1..7 on z, plus four one-unit walls rising to height 4 around that base, leaving a hollow
     * tray.
     */
    protected static final VoxelShape SOUTH = Shapes.m_83124_(
            Block.m_49796_(3, 0, 1, 13, 1, 7),
            Block.m_49796_(3, 1, 1, 4, 4, 7),
            Block.m_49796_(4, 1, 1, 12, 4, 2),
            Block.m_49796_(4, 1, 6, 12, 4, 7),
            Block.m_49796_(12, 1, 1, 13, 4, 7));
    /**
     * The SOUTH shape reflected across the block on the z axis: each z range a..b becomes (16 −
     * b)..(16 − a), so 1..7 turns into 9..15 while x and height stay the same.
     */
    protected static final VoxelShape NORTH = Shapes.m_83124_(
            Block.m_49796_(3, 0, 9, 13, 1, 15),
            Block.m_49796_(3, 1, 9, 4, 4, 15),
            Block.m_49796_(4, 1, 9, 12, 4, 10),
            Block.m_49796_(4, 1, 14, 12, 4, 15),
            Block.m_49796_(12, 1, 9, 13, 4, 15));
    /**
     * The SOUTH tray turned a quarter: the x and z ranges swap places, so the tray sits at x 1..7
     * and spans z 3..13.
     */
    protected static final VoxelShape EAST = Shapes.m_83124_(
            Block.m_49796_(1, 0, 3, 7, 1, 13),
            Block.m_49796_(1, 1, 3, 7, 4, 4),
            Block.m_49796_(1, 1, 4, 2, 4, 12),
            Block.m_49796_(6, 1, 4, 7, 4, 12),
            Block.m_49796_(1, 1, 12, 7, 4, 13));
    /**
     * EAST reflected on the x axis by the same 16 − value rule, so x 1..7 becomes 9..15.
     */
    protected static final VoxelShape WEST = Shapes.m_83124_(
            Block.m_49796_(9, 0, 3, 15, 1, 13),
            Block.m_49796_(9, 1, 3, 15, 4, 4),
            Block.m_49796_(9, 1, 4, 10, 4, 12),
            Block.m_49796_(14, 1, 4, 15, 4, 12),
            Block.m_49796_(9, 1, 12, 15, 4, 13));


    public SoapMoldBrickBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Makes STATE 0 the default, so a freshly placed mold, which starts from the default state
        // in m_5573_, begins empty; FACING's default is left as the parent class sets it.
        this.m_49959_(this.m_49966_().m_61124_(STATE, 0));
    }

    @Override
    public @NotNull VoxelShape m_5940_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos,
                                        @NotNull CollisionContext pContext) {

        // The four VoxelShape constants are built once when the class loads, so this lookup only
        // returns one of them and never allocates a new shape.
        return switch (pState.m_61143_(FACING)) {
            case NORTH -> NORTH;
            case EAST -> EAST;
            case WEST -> WEST;
            // Any FACING value other than NORTH, EAST or WEST, SOUTH among them, gets the SOUTH
            // tray.
            default -> SOUTH;
        };
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Starts from the default state, so STATE is 0 at placement, and sets only FACING, taken
        // from pContext.m_8125_() passed through m_122424_().
        return this.m_49966_()
                .m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public @NotNull BlockState m_6843_(BlockState pState, Rotation pRot) {
        // Only FACING is remapped through pRot; STATE is carried along unchanged, so a rotated
        // mold keeps its place in a run.
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public @NotNull BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror is applied by asking pMirror for the rotation of the current FACING and
        // feeding that to m_60717_, so STATE again passes through untouched.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Both properties must be declared here. The constructor and every branch of the
        // interaction handler set or read them on states from this definition, so dropping either
        // would leave those calls asking for a property the state lacks.
        pBuilder.m_61104_(FACING, STATE);
    }


    // STATE 0: empty, 1: caustic mix poured, 2: oil added; a flower then starts a
    // three-step run that ends with a soap bar and the mold reset to 0.
    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState pState, Level pLevel, @NotNull BlockPos pPos,
                                          @NotNull Player pPlayer, @NotNull InteractionHand pHand,
                                          @NotNull BlockHitResult pHit) {
        // Nothing below runs unless pLevel.m_5776_() is false and the click came from the main
        // hand; any other call skips straight to the SUCCESS return without changing state or
        // items.
        if (!pLevel.m_5776_() && pHand == InteractionHand.MAIN_HAND) {
            if (pState.m_61143_(STATE) == 0 && pPlayer.m_21205_().m_41720_() == BItems.Caustic_bland_bowl.get()) {
                // Outside the m_7500_ case, the held bowl is replaced outright by a new
                // Items.f_42399_ stack in the hand slot, whatever the size of the held stack.
                // Inside that case, the hand is left as it was.
                if (!pPlayer.m_7500_())
                    pPlayer.m_21008_(pHand, new ItemStack(Items.f_42399_));
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 1), 3);
            }
            // Undoes the 0 → 1 step: one Items.f_42399_ is taken from the held stack and a
            // Caustic_bland_bowl is handed back, with the mold returned to empty.
            if (pState.m_61143_(STATE) == 1 && pPlayer.m_21205_().m_41720_() == Items.f_42399_) {
                if (!pPlayer.m_7500_())
                    pPlayer.m_21205_().m_41774_(1);
                // The bowl is given even when m_7500_() is true, though then nothing is taken from
                // the hand. ItemHandlerHelper.giveItemToPlayer adds the stack to the inventory and
                // drops whatever does not fit near the player.
                ItemHandlerHelper.giveItemToPlayer(pPlayer, new ItemStack(BItems.Caustic_bland_bowl.get()));
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 0), 3);
            }
            if (pState.m_61143_(STATE) == 1 && pPlayer.m_21205_().m_41720_() == BItems.Oil_bucket.get()) {
                if (!pPlayer.m_7500_())
                    pPlayer.m_21008_(pHand, new ItemStack(Items.f_42446_));
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 2), 3);
            }
            // First of 18 flower runs that all branch from state 2, each keyed to a different
            // Items constant. Run k, counting from 0, uses STATE 3 + 3k, 4 + 3k and 5 + 3k. The
            // cornflower run is k = 0 and uses 3, 4 and 5.
            if (pState.m_61143_(STATE) == 2 && pPlayer.m_21205_().m_41720_() == Items.f_41949_) {
                // Here the new state is written before the flower is taken; since the item check
                // already passed and pState is unchanged, the order does not alter the outcome.
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 3), 3);
                if (!pPlayer.m_7500_())
                    pPlayer.m_21205_().m_41774_(1);
            }
            // Middle steps need no item: any main-hand click advances the run by one, so a flower
            // run costs one flower plus three more clicks before the soap appears.
            if (pState.m_61143_(STATE) == 3) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 4), 3);
            }
            if (pState.m_61143_(STATE) == 4) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 5), 3);
            }
            // Last step of the run: the mold is set back to 0 first, and the soap is given in the
            // same call, so the next click starts again from the caustic bowl.
            if (pState.m_61143_(STATE) == 5) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 0), 3);
                ItemStack itemStack = new ItemStack(BItems.Cornflower_soap.get());
                // Puts the integer 4 under the key "soap" in the compound returned by m_41784_();
                // every soap created in this method carries the same key and value.
                itemStack.m_41784_().m_128405_("soap", 4);
                ItemHandlerHelper.giveItemToPlayer(pPlayer, itemStack);
            }
            // Allium run, k = 1: states 6, 7 and 8, following the cornflower steps exactly.
            if (pState.m_61143_(STATE) == 2 && pPlayer.m_21205_().m_41720_() == Items.f_41942_) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 6), 3);
                if (!pPlayer.m_7500_())
                    pPlayer.m_21205_().m_41774_(1);
            }
            if (pState.m_61143_(STATE) == 6) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 7), 3);
            }
            if (pState.m_61143_(STATE) == 7) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 8), 3);
            }
            if (pState.m_61143_(STATE) == 8) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 0), 3);
                ItemStack itemStack = new ItemStack(BItems.Allium_soap.get());
                itemStack.m_41784_().m_128405_("soap", 4);
                ItemHandlerHelper.giveItemToPlayer(pPlayer, itemStack);
            }
            // Dandelion run, k = 2: states 9 to 11.
            if (pState.m_61143_(STATE) == 2 && pPlayer.m_21205_().m_41720_() == Items.f_41939_) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 9), 3);
                if (!pPlayer.m_7500_())
                    pPlayer.m_21205_().m_41774_(1);
            }
            if (pState.m_61143_(STATE) == 9) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 10), 3);
            }
            if (pState.m_61143_(STATE) == 10) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 11), 3);
            }
            if (pState.m_61143_(STATE) == 11) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 0), 3);
                ItemStack itemStack = new ItemStack(BItems.Dandelion_soap.get());
                itemStack.m_41784_().m_128405_("soap", 4);
                ItemHandlerHelper.giveItemToPlayer(pPlayer, itemStack);
            }
            // Poppy run, k = 3: states 12 to 14.
            if (pState.m_61143_(STATE) == 2 && pPlayer.m_21205_().m_41720_() == Items.f_41940_) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 12), 3);
                if (!pPlayer.m_7500_())
                    pPlayer.m_21205_().m_41774_(1);
            }
            if (pState.m_61143_(STATE) == 12) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 13), 3);
            }
            if (pState.m_61143_(STATE) == 13) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 14), 3);
            }
            if (pState.m_61143_(STATE) == 14) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 0), 3);
                ItemStack itemStack = new ItemStack(BItems.Poppy_soap.get());
                itemStack.m_41784_().m_128405_("soap", 4);
                ItemHandlerHelper.giveItemToPlayer(pPlayer, itemStack);
            }
            // Blue orchid run, k = 4: states 15 to 17.
            if (pState.m_61143_(STATE) == 2 && pPlayer.m_21205_().m_41720_() == Items.f_41941_) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 15), 3);
                if (!pPlayer.m_7500_())
                    pPlayer.m_21205_().m_41774_(1);
            }
            if (pState.m_61143_(STATE) == 15) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 16), 3);
            }
            if (pState.m_61143_(STATE) == 16) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 17), 3);
            }
            if (pState.m_61143_(STATE) == 17) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 0), 3);
                ItemStack itemStack = new ItemStack(BItems.Blue_orchid_soap.get());
                itemStack.m_41784_().m_128405_("soap", 4);
                ItemHandlerHelper.giveItemToPlayer(pPlayer, itemStack);
            }
            // Azure bluet run, k = 5: states 18 to 20.
            if (pState.m_61143_(STATE) == 2 && pPlayer.m_21205_().m_41720_() == Items.f_41943_) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 18), 3);
                if (!pPlayer.m_7500_())
                    pPlayer.m_21205_().m_41774_(1);
            }
            if (pState.m_61143_(STATE) == 18) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 19), 3);
            }
            if (pState.m_61143_(STATE) == 19) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 20), 3);
            }
            if (pState.m_61143_(STATE) == 20) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 0), 3);
                ItemStack itemStack = new ItemStack(BItems.Azure_bluet_soap.get());
                itemStack.m_41784_().m_128405_("soap", 4);
                ItemHandlerHelper.giveItemToPlayer(pPlayer, itemStack);
            }
            // Oxeye daisy run, k = 6: states 21 to 23.
            if (pState.m_61143_(STATE) == 2 && pPlayer.m_21205_().m_41720_() == Items.f_41948_) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 21), 3);
                if (!pPlayer.m_7500_())
                    pPlayer.m_21205_().m_41774_(1);
            }
            if (pState.m_61143_(STATE) == 21) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 22), 3);
            }
            if (pState.m_61143_(STATE) == 22) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 23), 3);
            }
            if (pState.m_61143_(STATE) == 23) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 0), 3);
                ItemStack itemStack = new ItemStack(BItems.Oxeye_daisy_soap.get());
                itemStack.m_41784_().m_128405_("soap", 4);
                ItemHandlerHelper.giveItemToPlayer(pPlayer, itemStack);
            }
            // Sunflower run, k = 7: states 24 to 26.
            if (pState.m_61143_(STATE) == 2 && pPlayer.m_21205_().m_41720_() == Items.f_42206_) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 24), 3);
                if (!pPlayer.m_7500_())
                    pPlayer.m_21205_().m_41774_(1);
            }
            if (pState.m_61143_(STATE) == 24) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 25), 3);
            }
            if (pState.m_61143_(STATE) == 25) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 26), 3);
            }
            if (pState.m_61143_(STATE) == 26) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 0), 3);
                ItemStack itemStack = new ItemStack(BItems.Sunflower_soap.get());
                itemStack.m_41784_().m_128405_("soap", 4);
                ItemHandlerHelper.giveItemToPlayer(pPlayer, itemStack);
            }
            // Lilac run, k = 8: states 27 to 29.
            if (pState.m_61143_(STATE) == 2 && pPlayer.m_21205_().m_41720_() == Items.f_42207_) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 27), 3);
                if (!pPlayer.m_7500_())
                    pPlayer.m_21205_().m_41774_(1);
            }
            if (pState.m_61143_(STATE) == 27) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 28), 3);
            }
            if (pState.m_61143_(STATE) == 28) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 29), 3);
            }
            if (pState.m_61143_(STATE) == 29) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 0), 3);
                ItemStack itemStack = new ItemStack(BItems.Lilac_soap.get());
                itemStack.m_41784_().m_128405_("soap", 4);
                ItemHandlerHelper.giveItemToPlayer(pPlayer, itemStack);
            }
            // Rose bush run, k = 9: states 30 to 32.
            if (pState.m_61143_(STATE) == 2 && pPlayer.m_21205_().m_41720_() == Items.f_42208_) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 30), 3);
                if (!pPlayer.m_7500_())
                    pPlayer.m_21205_().m_41774_(1);
            }
            if (pState.m_61143_(STATE) == 30) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 31), 3);
            }
            if (pState.m_61143_(STATE) == 31) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 32), 3);
            }
            if (pState.m_61143_(STATE) == 32) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 0), 3);
                ItemStack itemStack = new ItemStack(BItems.Rose_bush_soap.get());
                itemStack.m_41784_().m_128405_("soap", 4);
                ItemHandlerHelper.giveItemToPlayer(pPlayer, itemStack);
            }
            // Peony run, k = 10: states 33 to 35.
            if (pState.m_61143_(STATE) == 2 && pPlayer.m_21205_().m_41720_() == Items.f_42209_) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 33), 3);
                if (!pPlayer.m_7500_())
                    pPlayer.m_21205_().m_41774_(1);
            }
            if (pState.m_61143_(STATE) == 33) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 34), 3);
            }
            if (pState.m_61143_(STATE) == 34) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 35), 3);
            }
            if (pState.m_61143_(STATE) == 35) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 0), 3);
                ItemStack itemStack = new ItemStack(BItems.Peony_soap.get());
                itemStack.m_41784_().m_128405_("soap", 4);
                ItemHandlerHelper.giveItemToPlayer(pPlayer, itemStack);
            }
            // Wither rose run, k = 11: states 36 to 38.
            if (pState.m_61143_(STATE) == 2 && pPlayer.m_21205_().m_41720_() == Items.f_41951_) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 36), 3);
                if (!pPlayer.m_7500_())
                    pPlayer.m_21205_().m_41774_(1);
            }
            if (pState.m_61143_(STATE) == 36) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 37), 3);
            }
            if (pState.m_61143_(STATE) == 37) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 38), 3);
            }
            if (pState.m_61143_(STATE) == 38) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 0), 3);
                ItemStack itemStack = new ItemStack(BItems.Wither_rose_soap.get());
                itemStack.m_41784_().m_128405_("soap", 4);
                ItemHandlerHelper.giveItemToPlayer(pPlayer, itemStack);
            }
            // Spore blossom run, k = 12: states 39 to 41.
            if (pState.m_61143_(STATE) == 2 && pPlayer.m_21205_().m_41720_() == Items.f_151014_) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 39), 3);
                if (!pPlayer.m_7500_())
                    pPlayer.m_21205_().m_41774_(1);
            }
            if (pState.m_61143_(STATE) == 39) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 40), 3);
            }
            if (pState.m_61143_(STATE) == 40) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 41), 3);
            }
            if (pState.m_61143_(STATE) == 41) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 0), 3);
                ItemStack itemStack = new ItemStack(BItems.Spore_blossom_soap.get());
                itemStack.m_41784_().m_128405_("soap", 4);
                ItemHandlerHelper.giveItemToPlayer(pPlayer, itemStack);
            }
            // Lily of the valley run, k = 13: states 42 to 44.
            if (pState.m_61143_(STATE) == 2 && pPlayer.m_21205_().m_41720_() == Items.f_41950_) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 42), 3);
                if (!pPlayer.m_7500_())
                    pPlayer.m_21205_().m_41774_(1);
            }
            if (pState.m_61143_(STATE) == 42) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 43), 3);
            }
            if (pState.m_61143_(STATE) == 43) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 44), 3);
            }
            if (pState.m_61143_(STATE) == 44) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 0), 3);
                ItemStack itemStack = new ItemStack(BItems.Lily_of_the_valley_soap.get());
                itemStack.m_41784_().m_128405_("soap", 4);
                ItemHandlerHelper.giveItemToPlayer(pPlayer, itemStack);
            }
            // Orange tulip run, k = 14: states 45 to 47.
            if (pState.m_61143_(STATE) == 2 && pPlayer.m_21205_().m_41720_() == Items.f_41945_) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 45), 3);
                if (!pPlayer.m_7500_())
                    pPlayer.m_21205_().m_41774_(1);
            }
            if (pState.m_61143_(STATE) == 45) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 46), 3);
            }
            if (pState.m_61143_(STATE) == 46) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 47), 3);
            }
            if (pState.m_61143_(STATE) == 47) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 0), 3);
                ItemStack itemStack = new ItemStack(BItems.Orange_tulip_soap.get());
                itemStack.m_41784_().m_128405_("soap", 4);
                ItemHandlerHelper.giveItemToPlayer(pPlayer, itemStack);
            }
            // Pink tulip run, k = 15: states 48 to 50.
            if (pState.m_61143_(STATE) == 2 && pPlayer.m_21205_().m_41720_() == Items.f_41947_) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 48), 3);
                if (!pPlayer.m_7500_())
                    pPlayer.m_21205_().m_41774_(1);
            }
            if (pState.m_61143_(STATE) == 48) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 49), 3);
            }
            if (pState.m_61143_(STATE) == 49) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 50), 3);
            }
            if (pState.m_61143_(STATE) == 50) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 0), 3);
                ItemStack itemStack = new ItemStack(BItems.Pink_tulip_soap.get());
                itemStack.m_41784_().m_128405_("soap", 4);
                ItemHandlerHelper.giveItemToPlayer(pPlayer, itemStack);
            }
            // Red tulip run, k = 16: states 51 to 53.
            if (pState.m_61143_(STATE) == 2 && pPlayer.m_21205_().m_41720_() == Items.f_41944_) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 51), 3);
                if (!pPlayer.m_7500_())
                    pPlayer.m_21205_().m_41774_(1);
            }
            if (pState.m_61143_(STATE) == 51) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 52), 3);
            }
            if (pState.m_61143_(STATE) == 52) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 53), 3);
            }
            if (pState.m_61143_(STATE) == 53) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 0), 3);
                ItemStack itemStack = new ItemStack(BItems.Red_tulip_soap.get());
                itemStack.m_41784_().m_128405_("soap", 4);
                ItemHandlerHelper.giveItemToPlayer(pPlayer, itemStack);
            }
            // White tulip run, k = 17, the last: 3 + 3 × 17 = 54, so its states are 54, 55 and 56.
            if (pState.m_61143_(STATE) == 2 && pPlayer.m_21205_().m_41720_() == Items.f_41946_) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 54), 3);
                if (!pPlayer.m_7500_())
                    pPlayer.m_21205_().m_41774_(1);
            }
            if (pState.m_61143_(STATE) == 54) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 55), 3);
            }
            if (pState.m_61143_(STATE) == 55) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 56), 3);
            }
            if (pState.m_61143_(STATE) == 56) {
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, 0), 3);
                ItemStack itemStack = new ItemStack(BItems.White_tulip_soap.get());
                itemStack.m_41784_().m_128405_("soap", 4);
                ItemHandlerHelper.giveItemToPlayer(pPlayer, itemStack);
            }
        }
        // SUCCESS is returned on every path, including client-side calls, off-hand clicks and
        // clicks where no branch matched, so the click counts as handled even when nothing
        // changed.
        return InteractionResult.SUCCESS;
    }

}
