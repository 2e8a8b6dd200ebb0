// Stand-in for Forge's brewing registry.
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionBrewing;

public class BrewingRecipeRegistry {
    private static final List<IBrewingRecipe> RECIPES = new ArrayList<>();

    public static boolean addRecipe(IBrewingRecipe recipe) { return RECIPES.add(recipe); }

    public static List<IBrewingRecipe> getRecipes() { return RECIPES; }

    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        // Unlike Forge, an input stack with a count above one is not rejected.
        if (input.m_41619_() || ingredient.m_41619_()) return ItemStack.f_41583_;
        if (PotionBrewing.m_43508_(input, ingredient)) return PotionBrewing.m_43529_(ingredient, input);
        for (IBrewingRecipe recipe : RECIPES) {
            ItemStack output = recipe.getOutput(input, ingredient);
            if (!output.m_41619_()) return output;
        }
        return ItemStack.f_41583_;
    }
}
