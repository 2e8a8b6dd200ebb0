// Stand-in for Minecraft's Biome.
package net.minecraft.world.level.biome;

public class Biome {
    public enum Precipitation { NONE, RAIN, SNOW }
}
