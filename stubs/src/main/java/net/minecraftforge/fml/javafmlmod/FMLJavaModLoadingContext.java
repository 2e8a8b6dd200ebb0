// Stand-in for Forge's mod loading context.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private IEventBus modEventBus;

    public static FMLJavaModLoadingContext get() { return INSTANCE; }

    public IEventBus getModEventBus() { return modEventBus; }

    /**
     * Forge has no such setter, because its loader supplies the bus.
     */
    public void setModEventBus(IEventBus bus) { modEventBus = bus; }
}
