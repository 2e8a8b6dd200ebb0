// Stand-in for Minecraft's PotionUtils.
package net.minecraft.world.item.alchemy;

import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    public static Potion m_43579_(ItemStack stack) {
        return stack.m_41783_() == null ? Potions.f_43598_ : BuiltInRegistries.f_256980_.m_7745_(ResourceLocation.m_135820_(stack.m_41783_().m_128461_("Potion")));
    }

    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        // The empty potion is written like any other here, while Minecraft removes the Potion key
        // instead.
        stack.m_41784_().m_128359_("Potion", BuiltInRegistries.f_256980_.m_7981_(potion).toString());
        return stack;
    }

    public static int m_43559_(Potion potion) {
        if (potion == Potions.f_43598_) return 16253176;
        List<MobEffectInstance> effects = potion.m_43488_();
        if (effects.isEmpty()) return 3694022;
        float r = 0, g = 0, b = 0;
        int weight = 0;
        // Effects that are not visible are still counted here, unlike Minecraft.
        for (MobEffectInstance effect : effects) {
            int color = effect.m_19544_().m_19484_(), w = effect.m_19564_() + 1;
            r += w * ((color >> 16) & 255) / 255.0F;
            g += w * ((color >> 8) & 255) / 255.0F;
            b += w * (color & 255) / 255.0F;
            weight += w;
        }
        return (int) (r / weight * 255) << 16 | (int) (g / weight * 255) << 8 | (int) (b / weight * 255);
    }
}
