/*
 * Registers the chair entity type under the "bodyhygiene" namespace through a DeferredRegister
 * that register(eventBus) attaches to the mod event bus.
 */
package net.rallelia.bodyhygiene.register;

import net.rallelia.bodyhygiene.chair.ChairEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPE = DeferredRegister.create(
            ForgeRegistries.ENTITY_TYPES, "bodyhygiene"
    );

    /**
     * The factory ignores its type argument and builds a ChairEntity from the level alone. The
     * chain passes 0.8f and 0.6f, then "bodyhygiene:chair", which matches the id registered here.
     */
    public static final RegistryObject<EntityType<ChairEntity>> CHAIR = ENTITY_TYPE.register("chair",
            () -> EntityType.Builder.m_20704_((type, world) -> new ChairEntity(world), MobCategory.MISC)
                    .m_20699_(0.8f, 0.6f)
                    .m_20712_(new ResourceLocation("bodyhygiene", "chair").toString()));

    /**
     * Must run on the mod event bus before entity type registration fires.
     */
    public static void register(IEventBus eventBus) { ENTITY_TYPE.register(eventBus); }
}
