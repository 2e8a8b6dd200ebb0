// Stand-in for Minecraft's sound event constants.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11769_ = new SoundEvent(new ResourceLocation("item.bottle.empty"));
    public static final SoundEvent f_11770_ = new SoundEvent(new ResourceLocation("item.bottle.fill"));
}
