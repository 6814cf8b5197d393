// Stand-in host's world: a flat single-player world with one player, its tick, and the player's actions as text commands.
package net.minecraft.client.main;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.netty.buffer.Unpooled;
import mezz.jei.api.IModPlugin;
import mezz.jei.library.JeiRuntime;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.locale.Language;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;

public class Game {
    public static final int SCREEN_WIDTH = 427, SCREEN_HEIGHT = 240;
    private static final double WALK_SPEED = 0.1D, SPRINT_SPEED = 0.13D;

    public final ModLoader loader;
    public final ServerLevel level = new ServerLevel();
    public final ClientLevel clientLevel = new ClientLevel(level);
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public ServerPlayer player;
    public final LocalPlayer localPlayer;
    public JeiRuntime jei;
    public Villager villager;
    private long tick;
    private final Minecraft minecraft = Minecraft.m_91087_();

    /** Loads the mod (once per JVM) and starts a fresh world: recipes, the recipe viewer, commands, then the player. */
    public Game() {
        loader = ModLoader.load();
        minecraft.f_91073_ = clientLevel;
        minecraft.f_91061_.getParticles().clear();
        for (var key : List.of(minecraft.f_91066_.f_92085_, minecraft.f_91066_.f_92086_, minecraft.f_91066_.f_92087_, minecraft.f_91066_.f_92088_)) key.setDown(false);
        loadRecipes();
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> c : loader.jeiPlugins) {
            try {
                plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make the JEI plugin " + c.getName(), e);
            }
        }
        jei = JeiRuntime.load(plugins);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        localPlayer = new LocalPlayer(clientLevel, "Dev");
        minecraft.f_91074_ = localPlayer;
        clientLevel.m_7967_(localPlayer);
        join(new ServerPlayer(level, "Dev", 4), null);
    }

    private void join(ServerPlayer joining, CompoundTag saved) {
        player = joining;
        NetworkRegistry.connection = () -> player;
        if (saved != null) player.load(saved);
        else player.m_6034_(0.5D, 1.0D, 0.5D);
        level.m_7967_(player);
        NetworkRegistry.deliverAll();
    }

    /** Every data/<ns>/recipes/*.json through the serializer its type names; the client's copy is each recipe sent and read back. */
    private void loadRecipes() {
        for (Map.Entry<ResourceLocation, JsonObject> e : recipeFiles().entrySet()) {
            ResourceLocation id = e.getKey();
            try {
                // Any Forge conditions in the recipe file are not evaluated here, so a recipe that
                // Forge would skip for an unmet condition is still parsed and added.
                String type = e.getValue().get("type").getAsString();
                RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
                if (serializer == null) throw new IllegalArgumentException("Invalid or unsupported recipe type '" + type + "'");
                Recipe<?> recipe = serializer.m_6729_(id, e.getValue());
                level.m_7465_().add(recipe);
                clientLevel.m_7465_().add(throughNetwork(serializer, recipe));
            } catch (RuntimeException ex) {
                GameLog.log("Parsing error loading recipe " + id + ": " + ex.getMessage());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Recipe<?>> T throughNetwork(RecipeSerializer<T> serializer, Recipe<?> recipe) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        serializer.m_6178_(buf, (T) recipe);
        return serializer.m_8005_(recipe.m_6423_(), buf);
    }

    private static Map<ResourceLocation, JsonObject> recipeFiles() {
        Map<ResourceLocation, JsonObject> found = new java.util.TreeMap<>();
        try {
            for (URL root : Collections.list(Game.class.getClassLoader().getResources("data"))) {
                for (String name : ModLoader.filesBeside(root, 0)) {
                    String[] parts = name.split("/", 4);
                    if (parts.length < 4 || !parts[2].equals("recipes") || !name.endsWith(".json")) continue;
                    try (InputStream in = Game.class.getClassLoader().getResourceAsStream(name)) {
                        found.put(new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - 5)), JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read the recipes", e);
        }
        return found;
    }

    /** One game tick: the client player, then scheduled blocks, the players and other entities on the server, then the messages. */
    public void tick() {
        tick++;
        boolean walking = minecraft.f_91066_.f_92085_.m_90857_() || minecraft.f_91066_.f_92086_.m_90857_() || minecraft.f_91066_.f_92087_.m_90857_() || minecraft.f_91066_.f_92088_.m_90857_();
        BlockState below = level.m_8055_(player.m_20183_().offset(0, -1, 0));
        // Ground is judged here only from the block under the player's position and whether they
        // ride anything. Minecraft sets it from collisions while moving the player.
        boolean onGround = !below.isAir() && below.m_60734_() != Blocks.f_49990_ && player.getVehicle() == null;
        player.setOnGround(onGround);
        localPlayer.setOnGround(onGround);
        localPlayer.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
        localPlayer.m_146922_(player.m_146908_());
        localPlayer.setSprinting(player.m_20142_());
        localPlayer.setGameMode(player.getGameMode());
        localPlayer.m_8119_();
        minecraft.f_91061_.tick();

        level.tickBlocks();
        // Walking here writes a fixed horizontal speed along the facing straight into the motion
        // each tick: 0.1, or 0.13 when sprinting. For yaw 0 the motion becomes (0, y, 0.1).
        // Minecraft instead accelerates the player from key input, with friction and speed
        // attributes.
        if (walking) {
            double speed = player.m_20142_() ? SPRINT_SPEED : WALK_SPEED, yaw = Math.toRadians(player.m_146908_());
            player.m_20256_(new Vec3(-Math.sin(yaw) * speed, player.m_20184_().y, Math.cos(yaw) * speed));
        }
        for (ServerPlayer p : level.players()) p.m_8119_();
        level.tickEntities();
        NetworkRegistry.deliverAll();
        GameLog.flushParticles(tick);
    }

    /** Runs one command line; returns what it printed and what the game logged. */
    public List<String> run(String line) {
        List<String> out = new ArrayList<>();
        line = line.stripLeading();
        if (line.isBlank() || line.startsWith("#")) return out;
        try {
            command(line.strip().split("\\s+"), line, out);
            NetworkRegistry.deliverAll();
        } catch (IllegalArgumentException | IllegalStateException | IndexOutOfBoundsException e) {
            out.addAll(GameLog.drain());
            out.add("error: " + e.getMessage());
            return out;
        }
        List<String> logged = GameLog.drain();
        logged.addAll(out);
        return logged;
    }

    private void command(String[] a, String line, List<String> out) {
        switch (a[0]) {
            case "place" -> place(block(a[1]), pos(a, 2), a.length > 5 ? direction(a[5]) : null, out);
            case "setblock" -> level.m_7731_(pos(a, 2), block(a[1]).m_49966_(), 3);
            case "hold" -> hold(a);
            case "use" -> out.add(a.length > 1 ? useOn(pos(a, 1)) : useItem());
            case "break" -> breakBlock(pos(a, 1), out);
            case "pick" -> { BlockPos p = pos(a, 1); BlockState s = level.m_8055_(p); ItemHandlerHelper.giveItemToPlayer(player, s.m_60734_().m_7397_(level, p, s)); }
            case "tp" -> { player.m_8127_(); player.m_6034_(num(a[1]), num(a[2]), num(a[3])); }
            case "walk", "sprint" -> { minecraft.f_91066_.f_92085_.setDown(true); player.setSprinting(a[0].equals("sprint")); }
            case "stop" -> { minecraft.f_91066_.f_92085_.setDown(false); player.setSprinting(false); player.m_20256_(Vec3.ZERO); }
            // Only the jump event is posted, and nothing here gives the player the upward motion
            // that a Minecraft jump has.
            case "jump" -> MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(player));
            case "rain" -> level.setRaining(onOff(a[1]));
            case "biome" -> level.setBiome(Biomes.key(a[1]));
            case "mode" -> { player.setGameMode(require(GameType.byName(a[1]), "unknown game mode " + a[1])); localPlayer.setGameMode(player.getGameMode()); }
            case "tick" -> { int n = a.length > 1 ? Integer.parseInt(a[1]) : 1; for (int i = 0; i < n; i++) tick(); }
            case "villager" -> spawnVillager(a.length > 1 ? a[1] : "farmer");
            case "trade" -> trade(out);
            case "kill" -> respawn();
            case "relog" -> relog();
            case "suggest" -> out.add("suggestions: " + String.join(" ", dispatcher.getCompletionSuggestions(line.substring(8).replaceFirst("^/", ""), source()).join().getList()));
            // Overlays are drawn on a fixed 427x240 screen with partial tick 0. In Minecraft the
            // size comes from the scaled window and the partial tick from frame timing.
            case "hud" -> loader.overlays.forEach((id, overlay) -> overlay.render(new ForgeGui(SCREEN_WIDTH, SCREEN_HEIGHT), new PoseStack(), 0.0F, SCREEN_WIDTH, SCREEN_HEIGHT));
            case "jei" -> out.addAll(jei.describe());
            case "tab" -> tabs(out);
            case "look" -> look(pos(a, 1), out);
            case "status" -> status(out);
            default -> {
                if (!a[0].startsWith("/")) throw new IllegalArgumentException("unknown command " + a[0]);
                try {
                    out.add("command returned " + dispatcher.execute(line.strip().substring(1), source()));
                } catch (CommandSyntaxException e) {
                    out.add(e.getMessage());
                }
            }
        }
    }

    public CommandSourceStack source() { return new CommandSourceStack(level, player, player.getPermissionLevel()); }

    private void place(Block block, BlockPos pos, Direction facing, List<String> out) {
        Item item = block.m_5456_();
        if (!(item instanceof BlockItem)) throw new IllegalArgumentException(block + " has no item to place it with");
        if (player.m_21205_().m_41720_() != item) player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        if (facing != null) player.m_146922_(facing.m_122435_());
        ItemStack held = player.m_21205_();
        BlockHitResult hit = new BlockHitResult(Vec3.ZERO, Direction.UP, pos, true);
        out.add("place " + block + ": " + ((BlockItem) item).place(new BlockPlaceContext(new UseOnContext(level, player, InteractionHand.MAIN_HAND, held, hit))));
    }

    private void hold(String[] a) {
        Item item = require(ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1])), "unknown item " + a[1]);
        ItemStack stack = new ItemStack(item, a.length > 2 && !a[2].startsWith("soap=") ? Integer.parseInt(a[2]) : 1);
        for (String arg : a) if (arg.startsWith("soap=")) stack.m_41784_().m_128405_("soap", Integer.parseInt(arg.substring(5)));
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
    }

    /** Right-click on a block: the block's use, else the held item used on its top face, else the item's own use. */
    private String useOn(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 1.0D, pos.m_123343_() + 0.5D), Direction.UP, pos, false);
        // Forge posts PlayerInteractEvent.RightClickBlock and calls the item's onItemUseFirst
        // before the block's use, and neither happens here. A sneaking player with an item in hand
        // also still reaches the block's use here, whereas Minecraft skips it.
        InteractionResult result = state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit);
        if (!result.consumesAction() && !player.m_21205_().m_41619_())
            result = player.m_21205_().m_41720_().useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, player.m_21205_(), hit));
        if (!result.consumesAction() && !player.m_21205_().m_41619_()) return useItem();
        return "use " + state + " at " + pos + ": " + result;
    }

    private String useItem() {
        ItemStack held = player.m_21205_();
        // Forge posts PlayerInteractEvent.RightClickItem before the item's use, but nothing is
        // posted here.
        InteractionResultHolder<ItemStack> result = held.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        if (result.getObject() != held) player.m_21008_(InteractionHand.MAIN_HAND, result.getObject());
        return "use " + held.m_41720_() + ": " + result.getResult();
    }

    private void breakBlock(BlockPos pos, List<String> out) {
        BlockState state = level.m_8055_(pos);
        if (state.isAir()) throw new IllegalArgumentException("nothing to break at " + pos);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player))) {
            out.add("break cancelled");
            return;
        }
        List<ItemStack> drops = state.m_60734_().m_7381_(state, new LootContext.Builder(level));
        level.m_46961_(pos, false);
        out.add("broke " + state + " at " + pos);
        // Drops go straight into the inventory, whereas Minecraft spawns them as item entities at
        // the broken block.
        if (!player.m_7500_()) drops.forEach(stack -> ItemHandlerHelper.giveItemToPlayer(player, stack));
    }

    private void spawnVillager(String profession) {
        villager = new Villager(level, require(VillagerProfession.byName(profession), "unknown profession " + profession));
        villager.m_6034_(player.m_20185_() + 1.0D, player.m_20186_(), player.m_20189_());
        level.m_7967_(villager);
    }

    private void trade(List<String> out) {
        if (villager == null || villager.isRemoved()) throw new IllegalStateException("no villager to trade with");
        boolean refused = MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, villager));
        out.add(refused ? "trading refused" : "trading opens with " + villager);
    }

    /** Death: a new player at the spawn point, made from the old one through PlayerEvent.Clone. */
    private void respawn() {
        ServerPlayer old = player;
        old.invalidateCaps();
        ServerPlayer fresh = new ServerPlayer(level, old.getScoreboardName(), old.getPermissionLevel());
        fresh.setGameMode(old.getGameMode());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, old, true));
        level.removeEntity(old);
        GameLog.log(old.getScoreboardName() + " died and respawned");
        join(fresh, null);
    }

    /** Leave and join again: the player's data (its capabilities as ForgeCaps) saved, then loaded into a new player. */
    private void relog() {
        ServerPlayer old = player;
        CompoundTag saved = old.saveWithoutId(new CompoundTag());
        level.removeEntity(old);
        old.invalidateCaps();
        ServerPlayer fresh = new ServerPlayer(level, old.getScoreboardName(), old.getPermissionLevel());
        fresh.setGameMode(old.getGameMode());
        for (int i = 0; i < old.m_150109_().items.size(); i++) fresh.m_150109_().items.set(i, old.m_150109_().items.get(i));
        GameLog.log(old.getScoreboardName() + " left the game and joined again");
        join(fresh, saved);
    }

    private void tabs(List<String> out) {
        for (CreativeModeTab tab : CreativeModeTab.TABS) {
            NonNullList<ItemStack> items = NonNullList.create();
            tab.fillItemList(items);
            out.add("tab " + tab.getRecipeFolderName() + " \"" + Language.getOrDefault(tab.getDisplayKey()) + "\" icon " + tab.getIconItem());
            items.forEach(i -> out.add("  " + i));
        }
    }

    private void look(BlockPos pos, List<String> out) {
        BlockState state = level.m_8055_(pos);
        var shape = state.m_60734_().m_5940_(state, level, pos, CollisionContext.empty());
        out.add(pos + ": " + state + (shape.isEmpty() ? " shape empty" : " shape " + shape.bounds()));
    }

    private void status(List<String> out) {
        out.add("hygiene server " + capValue(hygiene(), "getBodyHygiene") + " client " + clientValue("ClientBodyHygieneData", "getPlayerBodyHygiene"));
        out.add("counter server " + capValue(counter(), "getBodyHygieneAdittion") + " client " + clientValue("ClientBodyHygieneAdittionData", "getPlayerBodyHygieneAdittion"));
        out.add("effects " + player.getActiveEffects());
        out.add(String.format("mode %s at %.2f %.2f %.2f facing %s%s%s%s", player.getGameMode().getName(), player.m_20185_(), player.m_20186_(), player.m_20189_(),
                Direction.fromYRot(player.m_146908_()).getName(), player.m_20096_() ? " on ground" : "", player.m_20142_() ? " sprinting" : "", player.m_20069_() ? " in water" : ""));
        out.add("motion " + player.m_20184_() + (player.getVehicle() != null ? " riding " + player.getVehicle() : ""));
        ItemStack hand = player.m_21205_();
        String bar = hand.m_41720_().m_142522_(hand) ? String.format(" bar %d/13 #%06x", hand.m_41720_().m_142158_(hand), hand.m_41720_().m_142159_(hand)) : "";
        String props = ItemProperties.getProperties(hand.m_41720_()).entrySet().stream()
                .map(e -> e.getKey() + "=" + e.getValue().unclampedCall(hand, clientLevel, localPlayer, 0)).collect(Collectors.joining(", "));
        out.add("hand " + hand + bar + (props.isEmpty() ? "" : " properties " + props));
        out.add("inventory " + player.m_150109_().items.stream().filter(s -> !s.m_41619_()).map(ItemStack::toString).collect(Collectors.joining(", ", "[", "]")));
    }

    private Capability<?> hygiene() { return capability("Player_BodyHygiene"); }
    private Capability<?> counter() { return capability("Player_BodyHygiene_Adittion"); }

    /** The mod's capabilities and client copies, read by name: the host knows no mod class. */
    private Capability<?> capability(String field) {
        try {
            return (Capability<?>) Class.forName(loader.mod.getClass().getPackageName() + ".bodyhygiene.PlayerBodyHygieneProvider").getField(field).get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private Object capValue(Capability<?> cap, String getter) {
        return cap == null ? "none" : player.getCapability(cap).resolve().map(v -> call(v.getClass(), v, getter)).orElse("none");
    }

    private Object clientValue(String clazz, String getter) {
        try {
            return call(Class.forName(loader.mod.getClass().getPackageName() + ".bodyhygiene." + clazz), null, getter);
        } catch (ClassNotFoundException e) {
            return "none";
        }
    }

    private static Object call(Class<?> c, Object target, String method) {
        try {
            return c.getMethod(method).invoke(target);
        } catch (ReflectiveOperationException e) {
            return "none";
        }
    }

    private static Block block(String id) { return require(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id)), "unknown block " + id); }
    private static BlockPos pos(String[] a, int from) { return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2])); }
    private static double num(String s) { return Double.parseDouble(s); }
    private static Direction direction(String s) { Direction d = Direction.byName(s); if (d == null || d.stepY != 0) throw new IllegalArgumentException("not a horizontal direction: " + s); return d; }
    private static boolean onOff(String s) { if (!s.equals("on") && !s.equals("off")) throw new IllegalArgumentException("expected on or off"); return s.equals("on"); }
    private static <T> T require(T value, String error) { if (value == null) throw new IllegalArgumentException(error); return value; }
}
