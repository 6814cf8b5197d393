// Stand-in for Forge's IEventBus: handlers registered and events posted to them.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> consumer);
    void register(Object target);
    /** True when the event was cancelled. */
    boolean post(Event event);
}
