// Stand-in for Minecraft's empty cauldron.
package net.minecraft.world.level.block;

import net.minecraft.core.cauldron.CauldronInteraction;

/**
 * Unlike Minecraft's cauldron, this one never fills from rain, snow or dripstone.
 */
public class CauldronBlock extends AbstractCauldronBlock {
    public CauldronBlock(Properties properties) {
        super(properties, CauldronInteraction.f_175606_);
    }
}
