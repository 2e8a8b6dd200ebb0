// Stand-in for Architectury's Forge mod bus table; the stand-in registers need no bus.
package dev.architectury.platform.forge;

import net.minecraftforge.eventbus.api.IEventBus;

public class EventBuses {
    public static void registerModEventBus(String modId, IEventBus bus) {}
}
