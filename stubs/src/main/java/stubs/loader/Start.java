// Stand-in for the loaders' part of the start: Forge's or Fabric's, then a server, then a report of what got registered.
package stubs.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.architectury.networking.NetworkManager;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Start {
    public static final MinecraftServer SERVER = new MinecraftServer();

    public static void forge() throws ReflectiveOperationException {
        Bootstrap.m_135870_();
        EventBus bus = new EventBus();
        FMLJavaModLoadingContext.get().setModEventBus(bus);
        // Loads one fixed class by name, where Forge finds @Mod classes by scanning.
        Class<?> mod = Class.forName("com.zalvevio.mod.forge.ZalveVioMod");
        mod.getConstructor().newInstance();
        for (Class<?> nested : mod.getClasses()) {
            Mod.EventBusSubscriber subscriber = nested.getAnnotation(Mod.EventBusSubscriber.class);
            // Only public nested classes listing CLIENT are registered, while Forge finds
            // annotated classes anywhere by scanning.
            if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) bus.register(nested);
        }
        // Forge dispatches setup events in parallel, but here common and then client run in turn,
        // each followed straight away by its queue.
        for (ParallelDispatchEvent event : new ParallelDispatchEvent[] {new FMLCommonSetupEvent(), new FMLClientSetupEvent()}) {
            bus.post(event);
            event.runQueuedWork();
        }
        bus.post(new EntityRenderersEvent.RegisterRenderers());
        SERVER.start();
    }

    public static void fabric() throws ReflectiveOperationException {
        Bootstrap.m_135870_();
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
            Start.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("entrypoints");
        // Each entry must be a plain class name, where Fabric also accepts adapter objects and
        // method or field references.
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        SERVER.start();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        if (args[0].equals("forge")) forge(); else fabric();
        System.out.println("Started on the " + args[0] + " stand-in. Registered:");
        print("items", BuiltInRegistries.f_257033_);
        print("effects", BuiltInRegistries.f_256974_);
        print("blocks", BuiltInRegistries.f_256975_);
        print("block entity types", BuiltInRegistries.f_257049_);
        print("creative tabs", BuiltInRegistries.f_279662_);
        System.out.println("  renderers for: " + BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context()).keySet().stream()
            .map(type -> BuiltInRegistries.f_257049_.m_7981_(type)).toList());
        System.out.println("  S2C receivers: " + NetworkManager.receivers());
        System.out.println("  Forge brewing recipes: " + BrewingRecipeRegistry.getRecipes().size());
    }

    private static void print(String what, Registry<?> registry) {
        List<?> ids = registry.entries().keySet().stream().filter(id -> !id.m_135827_().equals("minecraft")).toList();
        System.out.println("  " + ids.size() + " " + what + ": " + ids);
    }
}
