// Stand-in for Minecraft's PotionBrewing.
package net.minecraft.world.item.alchemy;

import java.util.List;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class PotionBrewing {
    private record Mix(Potion from, Item ingredient, Potion to) {}

    /**
     * Only two mixes exist here, while Minecraft brews many more potions and also converts
     * containers.
     */
    private static final List<Mix> POTION_MIXES = List.of(
        new Mix(Potions.f_43599_, Items.f_42588_, Potions.f_43602_),
        new Mix(Potions.f_43602_, Items.f_42501_, Potions.f_43612_));

    public static boolean m_43506_(ItemStack ingredient) {
        return POTION_MIXES.stream().anyMatch(mix -> ingredient.m_150930_(mix.ingredient()));
    }

    public static boolean m_43508_(ItemStack potion, ItemStack ingredient) {
        return find(potion, ingredient) != null;
    }

    public static ItemStack m_43529_(ItemStack ingredient, ItemStack potion) {
        Mix mix = find(potion, ingredient);
        return mix == null ? potion : PotionUtils.m_43549_(new ItemStack(potion.m_41720_()), mix.to());
    }

    private static Mix find(ItemStack potion, ItemStack ingredient) {
        Potion from = PotionUtils.m_43579_(potion);
        return POTION_MIXES.stream().filter(mix -> mix.from() == from && ingredient.m_150930_(mix.ingredient())).findFirst().orElse(null);
    }
}
