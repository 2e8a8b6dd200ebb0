// Stand-in for Minecraft's effect helpers.
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;

public class MobEffectUtil {
    public static Component m_267641_(MobEffectInstance instance, float multiplier) {
        // Infinite durations get no special label here, unlike Minecraft, which shows translated
        // text for them.
        int seconds = (int) (instance.m_19557_() * multiplier) / 20;
        return Component.m_237113_(String.format("%d:%02d", seconds / 60, seconds % 60));
    }
}
