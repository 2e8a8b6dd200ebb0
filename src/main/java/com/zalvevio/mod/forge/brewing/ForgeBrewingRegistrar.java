/*
 * Adapts ModBrewing's input, ingredient and output checks into one Forge IBrewingRecipe during
 * common setup. Forge calls each method with the stacks from a brewing stand.
 */
package com.zalvevio.mod.forge.brewing;

import com.zalvevio.mod.potion.ModBrewing;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class ForgeBrewingRegistrar {

    public static void register(FMLCommonSetupEvent event) {
        // The recipe is added inside enqueueWork, so the registry is changed on the main thread
        // after the setup event is dispatched.
        event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new IBrewingRecipe() {
            @Override public boolean isInput(ItemStack stack)      { return ModBrewing.isInput(stack); }
            @Override public boolean isIngredient(ItemStack stack) { return ModBrewing.isIngredient(stack); }
            @Override public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
                ItemStack result = ModBrewing.getOutput(input, ingredient);
                // A null from ModBrewing becomes ItemStack.f_41583_, so Forge never receives null.
                return result != null ? result : ItemStack.f_41583_;
            }
        }));
    }
}
