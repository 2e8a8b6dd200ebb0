// Stand-in for Forge's part of the start.
package stubs.loader;

import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ForgeStart {
    public static final MinecraftServer SERVER = new MinecraftServer();
    private static boolean started;

    public static synchronized void start() throws ReflectiveOperationException {
        if (started) return;
        started = true;
        Bootstrap.m_135870_();
        EventBus bus = new EventBus();
        FMLJavaModLoadingContext.get().setModEventBus(bus);
        Class<?> mod = Class.forName("com.zalvevio.mod.forge.ZalveVioMod");
        mod.getConstructor().newInstance();
        for (Class<?> nested : mod.getClasses()) {
            Mod.EventBusSubscriber subscriber = nested.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && java.util.List.of(subscriber.value()).contains(Dist.CLIENT)) bus.register(nested);
        }
        for (ParallelDispatchEvent event : new ParallelDispatchEvent[] {new FMLCommonSetupEvent(), new FMLClientSetupEvent()}) {
            bus.post(event);
            event.runQueuedWork();
        }
        bus.post(new EntityRenderersEvent.RegisterRenderers());
        SERVER.start();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        start();
        Registered.print("Forge");
    }
}
