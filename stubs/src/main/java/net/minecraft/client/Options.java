// Stand-in for Minecraft's Options: the movement keys.
package net.minecraft.client;

/**
 * Only the movement and sprint keys exist here, while Minecraft's Options holds every key binding
 * and game setting.
 */
public class Options {
    public final KeyMapping f_92085_ = new KeyMapping("key.forward");
    public final KeyMapping f_92086_ = new KeyMapping("key.left");
    public final KeyMapping f_92087_ = new KeyMapping("key.back");
    public final KeyMapping f_92088_ = new KeyMapping("key.right");
    public final KeyMapping keySprint = new KeyMapping("key.sprint");
}
