package net.rallelia.bodyhygiene.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

/**
 * Defines a wall-mounted shower block whose state holds a FACING value and a STATE_T on/off flag.
 * Using the block flips STATE_T. Placement schedules a tick one step ahead, and each tick
 * re-queues itself, so the tick method keeps running for as long as the block exists. While
 * STATE_T is true and a specific block sits two below, each tick emits a fixed grid of particles
 * that depends on FACING, plus a quiet sound every fifteenth count of the shared static timer. The
 * outline shape is chosen from four prebuilt unions, one per facing.
 */
public class ShowerBlock extends Block {
    /**
     * Static, so every ShowerBlock in every level shares one counter, and each scheduled tick of
     * any shower adds 1. With two showers placed, it rises by 2 per round of ticks, so each
     * shower's sound cadence at the modulo-15 check shifts. It counts even while a shower is off.
     */
    public static int timer = 0;
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Starts false through the constructor, is flipped by each use and is read only by the tick
     * method to decide whether to spray.
     */
    public static final BooleanProperty STATE_T = BooleanProperty.m_61465_("state_t");
    /**
     * Union of eleven boxes, the first passed alone and ten in the array. Values run from -16 up
     * to 32, so the shape covers far more than a single 0–16 cell.
     */
    protected static final VoxelShape SOUTH_R = Shapes.m_83124_(m_49796_( 7,14,-1,9,16,2),new VoxelShape[]{
            m_49796_( 7,29,-1, 9,31,6),
            m_49796_( 5,29,6,11,32,12),
            m_49796_( 9,16,1,10,17,2),
            m_49796_( 6,16,1, 7,17,2),
            m_49796_( 6,13,1, 7,14,2),
            m_49796_( 9,13,1,10,14,2),
            m_49796_( 7,15,-3,9,31,-1),
            m_49796_( 7,-1,-3,9,15,-1),
            m_49796_( 7,-16,9,9,-3,11),
            m_49796_( 7,-3,-3,9,-1,11)});
    /**
     * The SOUTH_R boxes with z mapped to 16 − z. For example, SOUTH_R's (7,29,-1, 9,31,6) becomes
     * (7,29,10, 9,31,17), since 16 − 6 = 10 and 16 − (−1) = 17.
     */
    protected static final VoxelShape NORTH_R = Shapes.m_83124_(m_49796_( 6,16,14,7,17,15),new VoxelShape[]{
            m_49796_( 7,29,10,9,31,17),
            m_49796_( 5,29,4,11,32,10),
            m_49796_( 7,14,14,9,16,17),
            m_49796_( 9,16,14,10,17,15),
            m_49796_( 9,13,14,10,14,15),
            m_49796_( 6,13,14,7,14,15),
            m_49796_( 7,15,17,9,31,19),
            m_49796_( 7,-1,17,9,15,19),
            m_49796_( 7,-16,5,9,-3,7),
            m_49796_( 7,-3,5,9,-1,19),});
    /**
     * The SOUTH_R boxes with x and z swapped. For example, (7,14,-1, 9,16,2) becomes (-1,14,7,
     * 2,16,9).
     */
    protected static final VoxelShape EAST_R = Shapes.m_83124_(m_49796_(-1,14,7,2,16,9),new VoxelShape[]{
            m_49796_(-1,29,7,6,31,9),
            m_49796_( 6,29,5,12,32,11),
            m_49796_( 1,16,6,2,17,7),
            m_49796_( 1,16,9,2,17,10),
            m_49796_( 1,13,9,2,14,10),
            m_49796_( 1,13,6,2,14,7),
            m_49796_(-3,15,7,-1,31,9),
            m_49796_(-3,-1,7,-1,15,9),
            m_49796_( 9,-16,7,11,-3,9),
            m_49796_(-3,-3,7,11,-1,9)});
    /**
     * The EAST_R boxes with x mapped to 16 − x. For example, EAST_R's (-1,14,7, 2,16,9) becomes
     * (14,14,7, 17,16,9).
     */
    protected static final VoxelShape WEST_R = Shapes.m_83124_(m_49796_(14,16,9,15,17,10),new VoxelShape[]{
            m_49796_(10,29,7,17,31,9),
            m_49796_( 4,29,5,10,32,11),
            m_49796_(14,14,7,17,16,9),
            m_49796_(14,16,6,15,17,7),
            m_49796_(14,13,6,15,14,7),
            m_49796_(14,13,9,15,14,10),
            m_49796_(17,15,7,19,31,9),
            m_49796_(17,-1,7,19,15,9),
            m_49796_( 5,-16,7,7,-3,9),
            m_49796_( 5,-3,7,19,-1,9)});

    public ShowerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Sets STATE_T to false in the state that m_49966_() returns, so new showers start off.
        this.m_49959_(this.m_49966_().m_61124_(STATE_T,false));
    }
    @org.jetbrains.annotations.NotNull
    @Override
    public VoxelShape m_5940_(BlockState blockState, @org.jetbrains.annotations.NotNull BlockGetter blockGetter, @NotNull BlockPos blockPos, @NotNull CollisionContext collisionContext) {
        // Any FACING value other than NORTH, EAST or WEST, including SOUTH, takes SOUTH_R.
        return switch (blockState.m_61143_(FACING)) {
            case NORTH -> NORTH_R;
            case EAST  -> EAST_R;
            case WEST  -> WEST_R;
            default    -> SOUTH_R;
        };
    }
    public BlockState m_5573_(BlockPlaceContext blockPlaceContext){
        // Only FACING is set here, so STATE_T keeps the value from the state set up in the
        // constructor.
        return m_49966_().m_61124_(FACING, blockPlaceContext.m_8125_().m_122424_());
    }
    @Override
    public InteractionResult m_6227_(BlockState blockState, Level level, @NotNull BlockPos blockPos, Player player, @NotNull InteractionHand interactionHand, @org.jetbrains.annotations.NotNull BlockHitResult blockHitResult) {
        // Writes the state back with STATE_T negated, so two uses return it to where it began.
        // This runs on whichever side calls it, and nothing here checks the player or the held
        // item.
        level.m_7731_(blockPos, blockState.m_61124_(STATE_T, !blockState.m_61143_(STATE_T)),3);
        player.m_5496_(SoundEvents.f_12088_,1,1);
        // Reports SUCCESS on every use, whether the shower was turned on or off.
        return InteractionResult.SUCCESS;
    }
    @org.jetbrains.annotations.NotNull
    @Override
    public BlockState m_6843_(BlockState blockState, Rotation rotation) {
        // Only FACING is changed, and STATE_T carries over unchanged.
        return blockState.m_61124_(FACING, rotation.m_55954_(blockState.m_61143_(FACING)));
    }
    @org.jetbrains.annotations.NotNull
    @Override
    public BlockState m_6943_(BlockState blockState, Mirror mirror) {
        // The mirror works only through FACING, and STATE_T is left as it is.
        return blockState.m_60717_(mirror.m_54846_(blockState.m_61143_(FACING)));
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING and STATE_T are the only properties, and every state this class reads or writes
        // uses just these two.
        builder.m_61104_(FACING,STATE_T);
    }
    @Override
    public void m_213897_(@NotNull BlockState blockState, @NotNull ServerLevel serverLevel, @NotNull BlockPos blockPos, @NotNull RandomSource randomSource) {
        // Ticks itself every game tick; sprays only while on and with water two blocks below
        serverLevel.m_186460_(blockPos,this,1);
        // The increment comes before the STATE_T check, so the counter advances even while the
        // shower is off.
        timer +=1;
        if (blockState.m_61143_(STATE_T)){
            // The position probed keeps the same x and z, with y lowered by 2.
            if (serverLevel.m_8055_(new BlockPos(blockPos.m_123341_(),blockPos.m_123342_()-2,blockPos.m_123343_())).m_60734_()== Blocks.f_49990_){
                // The five base particles sit 1.7 above the block in an X pattern: x of 0.4 or 0.6
                // and z of 0.34 or 0.54, plus a centre at (0.5, 0.44). A NORTH-facing shower gets
                // only these five.
                serverLevel.m_8767_(ParticleTypes.f_123804_,blockPos.m_123341_()+0.4, blockPos.m_123342_()+1.7,blockPos.m_123343_()+0.54,0,0.0,0.0,0.0,0.0);
                serverLevel.m_8767_(ParticleTypes.f_123804_,blockPos.m_123341_()+0.6, blockPos.m_123342_()+1.7,blockPos.m_123343_()+0.54,0,0.0,0.0,0.0,0.0);
                serverLevel.m_8767_(ParticleTypes.f_123804_,blockPos.m_123341_()+0.4, blockPos.m_123342_()+1.7,blockPos.m_123343_()+0.34,0,0.0,0.0,0.0,0.0);
                serverLevel.m_8767_(ParticleTypes.f_123804_,blockPos.m_123341_()+0.6, blockPos.m_123342_()+1.7,blockPos.m_123343_()+0.34,0,0.0,0.0,0.0,0.0);
                serverLevel.m_8767_(ParticleTypes.f_123804_,blockPos.m_123341_()+0.5, blockPos.m_123342_()+1.7,blockPos.m_123343_()+0.44,0,0.0,0.0,0.0,0.0);
                // The three facing checks are independent, but FACING holds one value, so at most
                // one adds its extra five particles. For SOUTH, the X pattern moves 0.14 further
                // along z, to 0.48 and 0.68 with a centre of 0.58.
                if (blockState.m_61143_(FACING)== Direction.SOUTH){
                    serverLevel.m_8767_(ParticleTypes.f_123804_,blockPos.m_123341_()+0.4, blockPos.m_123342_()+1.7,blockPos.m_123343_()+0.68,0,0.0,0.0,0.0,0.0);
                    serverLevel.m_8767_(ParticleTypes.f_123804_,blockPos.m_123341_()+0.6, blockPos.m_123342_()+1.7,blockPos.m_123343_()+0.68,0,0.0,0.0,0.0,0.0);
                    serverLevel.m_8767_(ParticleTypes.f_123804_,blockPos.m_123341_()+0.4, blockPos.m_123342_()+1.7,blockPos.m_123343_()+0.48,0,0.0,0.0,0.0,0.0);
                    serverLevel.m_8767_(ParticleTypes.f_123804_,blockPos.m_123341_()+0.6, blockPos.m_123342_()+1.7,blockPos.m_123343_()+0.48,0,0.0,0.0,0.0,0.0);
                    serverLevel.m_8767_(ParticleTypes.f_123804_,blockPos.m_123341_()+0.5, blockPos.m_123342_()+1.7,blockPos.m_123343_()+0.58,0,0.0,0.0,0.0,0.0);
                }
                // For EAST, the extra X uses x of 0.44 or 0.68 and z of 0.4 or 0.6, with a centre
                // at (0.54, 0.5).
                if (blockState.m_61143_(FACING)== Direction.EAST){
                    serverLevel.m_8767_(ParticleTypes.f_123804_,blockPos.m_123341_()+0.44, blockPos.m_123342_()+1.7,blockPos.m_123343_()+0.6,0,0.0,0.0,0.0,0.0);
                    serverLevel.m_8767_(ParticleTypes.f_123804_,blockPos.m_123341_()+0.68, blockPos.m_123342_()+1.7,blockPos.m_123343_()+0.6,0,0.0,0.0,0.0,0.0);
                    serverLevel.m_8767_(ParticleTypes.f_123804_,blockPos.m_123341_()+0.44, blockPos.m_123342_()+1.7,blockPos.m_123343_()+0.4,0,0.0,0.0,0.0,0.0);
                    serverLevel.m_8767_(ParticleTypes.f_123804_,blockPos.m_123341_()+0.68, blockPos.m_123342_()+1.7,blockPos.m_123343_()+0.4,0,0.0,0.0,0.0,0.0);
                    serverLevel.m_8767_(ParticleTypes.f_123804_,blockPos.m_123341_()+0.54, blockPos.m_123342_()+1.7,blockPos.m_123343_()+0.5,0,0.0,0.0,0.0,0.0);
                }
                // For WEST, the extra X uses x of 0.33 or 0.55 with the same z values as EAST, and
                // a centre at (0.46, 0.5).
                if (blockState.m_61143_(FACING)== Direction.WEST){
                    serverLevel.m_8767_(ParticleTypes.f_123804_,blockPos.m_123341_()+0.33, blockPos.m_123342_()+1.7,blockPos.m_123343_()+0.6,0,0.0,0.0,0.0,0.0);
                    serverLevel.m_8767_(ParticleTypes.f_123804_,blockPos.m_123341_()+0.55, blockPos.m_123342_()+1.7,blockPos.m_123343_()+0.6,0,0.0,0.0,0.0,0.0);
                    serverLevel.m_8767_(ParticleTypes.f_123804_,blockPos.m_123341_()+0.33, blockPos.m_123342_()+1.7,blockPos.m_123343_()+0.4,0,0.0,0.0,0.0,0.0);
                    serverLevel.m_8767_(ParticleTypes.f_123804_,blockPos.m_123341_()+0.55, blockPos.m_123342_()+1.7,blockPos.m_123343_()+0.4,0,0.0,0.0,0.0,0.0);
                    serverLevel.m_8767_(ParticleTypes.f_123804_,blockPos.m_123341_()+0.46, blockPos.m_123342_()+1.7,blockPos.m_123343_()+0.5,0,0.0,0.0,0.0,0.0);
                }
                // With one shower ticking, the sound plays when the timer reaches 15, 30, 45 and
                // so on. Because the timer keeps running while the shower is off, the first sound
                // after turning it on can come anywhere within fifteen ticks.
                if (timer%15 == 0){
                    serverLevel.m_5594_(null,blockPos, SoundEvents.f_12542_, SoundSource.BLOCKS,0.1f,2.0f);
                }
            }
        }

        // The parent tick runs after the spray logic on every call, whether or not anything was
        // sprayed.
        super.m_213897_(blockState, serverLevel, blockPos, randomSource);
    }
    @Override
    public void m_6807_(@NotNull BlockState blockState, @NotNull Level level, @NotNull BlockPos blockPos, @NotNull BlockState oldState, boolean moving) {
        // Placing the block queues the first tick one step ahead. That first tick is what starts
        // the self-rescheduling chain in the tick method.
        level.m_186460_(blockPos,this,1);
        super.m_6807_(blockState, level, blockPos, oldState, moving);
    }
}
