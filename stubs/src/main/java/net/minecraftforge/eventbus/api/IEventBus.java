// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /**
     * An object's public @SubscribeEvent methods, or a class's static ones, listen for the event
     * type of their one parameter.
     */
    void register(Object target);

    boolean post(Event event);
}
