// Stand-in for Minecraft's Player: game mode, inventory, messages, and the Forge player tick events around its tick.
package net.minecraft.world.entity.player;

import net.minecraft.client.main.GameLog;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory();
    private GameType gameMode = GameType.SURVIVAL;

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    public String getScoreboardName() { return name; }
    @Override public Component m_7755_() { return Component.m_237113_(name); }
    public Inventory m_150109_() { return inventory; }
    public GameType getGameMode() { return gameMode; }
    public void setGameMode(GameType gameMode) { this.gameMode = gameMode; }
    public boolean m_7500_() { return gameMode == GameType.CREATIVE; }
    @Override public boolean m_5833_() { return gameMode == GameType.SPECTATOR; }

    @Override public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : super.m_21120_(hand); }

    @Override public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.items.set(inventory.selected, stack);
        else super.m_21008_(hand, stack);
    }

    /** Puts the stack into the inventory; what does not fit stays in the stack, and the answer is false. */
    public boolean m_36356_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        String given = stack.toString();
        boolean all = inventory.m_36054_(stack);
        // The log line is this stub's own; Minecraft's addItem only passes the stack to the
        // inventory.
        if (!f_19853_.f_46443_) GameLog.log("given " + given + (all ? "" : ", " + stack.m_41613_() + " did not fit"));
        return all;
    }

    public void m_5661_(Component message, boolean actionBar) {
        // Logs the message, while Minecraft's base player does nothing here and leaves display to
        // its server and client subclasses.
        GameLog.log((actionBar ? "action bar: " : "chat: ") + message.getString());
    }

    @Override public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
