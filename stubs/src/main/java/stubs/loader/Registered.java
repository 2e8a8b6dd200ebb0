// Stand-in loader's report: prints what the mod registered.
package stubs.loader;

import dev.architectury.networking.NetworkManager;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

class Registered {
    static void print(String loader) {
        System.out.println("Started on the " + loader + " stand-in. Registered:");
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
        var ids = registry.entries().keySet().stream().filter(id -> !id.m_135827_().equals("minecraft")).toList();
        System.out.println("  " + ids.size() + " " + what + ": " + ids);
    }
}
