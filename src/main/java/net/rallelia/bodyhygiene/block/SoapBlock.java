package net.rallelia.bodyhygiene.block;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.rallelia.bodyhygiene.register.BEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

/**
 * Defines a directional soap bar that falls like sand and wears down with use. STATE, from 0 to 4,
 * picks one of five outline shapes per facing and counts the remaining uses. Each use above 1
 * lowers STATE and applies the SOAPY effect, unless the player already has it, and a use at 1 or
 * below removes the block. The item tag "soap" carries STATE from the block to the item through
 * drops and picking, and back to the block on placement.
 */
public class SoapBlock extends FallingBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Five values, 0 to 4, which match the five entries in each shape array so that STATE can
     * index them directly.
     */
    public static final IntegerProperty STATE = IntegerProperty.m_61631_("state",0,4);
    /**
     * Index equals STATE, and each step removes 2 units from the low-x side. STATE 4 spans x from
     * 4 to 12, STATE 1 spans 10 to 12, and STATE 0 spans 12 to 12, so it has zero width.
     */
    protected static final VoxelShape[] SOUTH = {
            m_49796_(12,0,0,12,2,4),
            m_49796_(10,0,0,12,2,4),
            m_49796_(8,0,0,12,2,4),
            m_49796_(6,0,0,12,2,4),
            m_49796_(4,0,0,12,2,4),};
    /**
     * The SOUTH boxes with z mapped to 16 − z. In this direction the bar grows on the high-x side,
     * from x 4 to 4 at STATE 0 up to 4 to 12 at STATE 4.
     */
    protected static final VoxelShape[] NORTH = {
            m_49796_(4,0,12,4,2,16),
            m_49796_(4,0,12,6,2,16),
            m_49796_(4,0,12,8,2,16),
            m_49796_(4,0,12,10,2,16),
            m_49796_(4,0,12,12,2,16),};
    protected static final VoxelShape[] EAST = {
            m_49796_(0,0,4,4,2,4),
            m_49796_(0,0,4,4,2,6),
            m_49796_(0,0,4,4,2,8),
            m_49796_(0,0,4,4,2,10),
            m_49796_(0,0,4,4,2,12),};
    protected static final VoxelShape[] WEST = {
            m_49796_(12,0,12,16,2,12),
            m_49796_(12,0,10,16,2,12),
            m_49796_(12,0,8,16,2,12),
            m_49796_(12,0,6,16,2,12),
            m_49796_(12,0,4,16,2,12),};
    public SoapBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Full wear value: from 4, three uses step it down to 1 and a fourth removes the block.
        this.m_49959_(this.m_49966_().m_61124_(STATE,4));
    }
    @org.jetbrains.annotations.NotNull
    @Override
    public VoxelShape m_5940_(BlockState blockState, @org.jetbrains.annotations.NotNull BlockGetter blockGetter, @NotNull BlockPos blockPos, @org.jetbrains.annotations.NotNull CollisionContext collisionContext) {
        return switch (blockState.m_61143_(FACING)){
            // Any STATE from 0 to 4 stays within the five-entry arrays.
            case NORTH -> NORTH[blockState.m_61143_(STATE)];
            case EAST  -> EAST[blockState.m_61143_(STATE)];
            case WEST  -> WEST[blockState.m_61143_(STATE)];
            // Any facing that has no case of its own falls back to SOUTH.
            default    -> SOUTH[blockState.m_61143_(STATE)];
        };
    }
    @Override
    public @org.jetbrains.annotations.NotNull List<ItemStack> m_7381_(@NotNull BlockState blockState, LootContext.@NotNull Builder builder) {
        List<ItemStack> dropsOriginal = super.m_7381_(blockState,builder);
        // Drops from the parent win whenever there are any, and in that case no "soap" tag is
        // added.
        if (!dropsOriginal.isEmpty()){
            return dropsOriginal;
        }
        ItemStack stack = new ItemStack(this);
        // Stores the current STATE so that placing this stack restores the same amount of wear.
        stack.m_41784_().m_128405_("soap",blockState.m_61143_(STATE));
        return Collections.singletonList(stack);
    }
    public BlockState m_5573_(BlockPlaceContext blockPlaceContext){
        // STATE stays at the default of 4 here, and the placement method then overwrites it from
        // the item tag.
        return m_49966_().m_61124_(FACING, blockPlaceContext.m_8125_().m_122424_());
    }
    @org.jetbrains.annotations.NotNull
    @Override
    public BlockState m_6843_(BlockState blockState, Rotation rotation) {
        return blockState.m_61124_(FACING,rotation.m_55954_(blockState.m_61143_(FACING)));
    }
    @org.jetbrains.annotations.NotNull
    @Override
    public BlockState m_6943_(BlockState blockState, Mirror mirror) {
        return blockState.m_60717_(mirror.m_54846_(blockState.m_61143_(FACING)));
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING,STATE);
    }
    @NotNull
    @Override
    public InteractionResult m_6227_(@NotNull BlockState blockState, Level level, @NotNull BlockPos blockPos, @NotNull Player player, @NotNull InteractionHand interactionHand, @NotNull BlockHitResult blockHitResult) {
        // Each use wears the soap down one step; the last use removes the block
        int blockStateValue = blockState.m_61143_(STATE);
        // A use at STATE 1 or below skips the SOAPY check entirely. It removes the block and
        // reapplies the effect even if the player already has it.
        if (blockStateValue>1){
            // While SOAPY is active, uses at STATE above 1 consume nothing and only send the
            // message.
            if (!player.m_21023_(BEffects.SOAPY.get())){
                level.m_7731_(blockPos, blockState.m_61124_(STATE,blockStateValue-1),3);
                level.m_5594_(null, blockPos, SoundEvents.f_11968_, SoundSource.PLAYERS, 1.0F, 0.1F);
                // Applies SOAPY for 900 ticks at amplifier 0.
                player.m_7292_(new MobEffectInstance(BEffects.SOAPY.get(),900,0,true,false));
            }else {
                player.m_5661_(Component.m_237115_("soap.bodyhygiene.body"),true);
            }
        }else{
            level.m_7471_(blockPos,false);
            level.m_5594_(null, blockPos, SoundEvents.f_11968_, SoundSource.PLAYERS, 1.0F, 0.1F);
            player.m_7292_(new MobEffectInstance(BEffects.SOAPY.get(),900,0,true,false));
        }
        return InteractionResult.SUCCESS;
    }
    public void m_6402_(Level level, @NotNull BlockPos blockPos, BlockState blockState, @Nullable LivingEntity livingEntity, ItemStack itemStack) {
        int soap = itemStack.m_41784_().m_128451_("soap");
        // The tag value replaces whatever STATE came from placement. A stack whose tag yields 0
        // produces STATE 0, which has a zero-width shape and is removed by its next use.
        level.m_7731_(blockPos,blockState.m_61124_(STATE,soap),3);
    }

    public ItemStack m_7397_(@NotNull BlockGetter blockGetter,@NotNull  BlockPos blockPos, @NotNull BlockState blockState) {
        ItemStack itemStack = new ItemStack(this);
        // Mirrors the drop logic, so the stack picked from the block carries the block's current
        // wear.
        itemStack.m_41784_().m_128405_("soap",blockState.m_61143_(STATE));
        return itemStack;
    }
}
