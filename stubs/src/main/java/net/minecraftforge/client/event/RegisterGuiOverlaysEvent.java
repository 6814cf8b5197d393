// Stand-in for Forge's RegisterGuiOverlaysEvent: HUD layers by id, in drawing order.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
    private final Map<ResourceLocation, IGuiOverlay> overlays;
    private final String modid;

    public RegisterGuiOverlaysEvent(String modid, Map<ResourceLocation, IGuiOverlay> overlays) { this.modid = modid; this.overlays = overlays; }

    public void registerAboveAll(String id, IGuiOverlay overlay) {
        ResourceLocation key = new ResourceLocation(modid, id);
        if (overlays.containsKey(key)) throw new IllegalStateException("Overlay already registered: " + key);
        overlays.put(key, overlay);
    }

    public static Map<ResourceLocation, IGuiOverlay> newOrder() { return new LinkedHashMap<>(); }
}
