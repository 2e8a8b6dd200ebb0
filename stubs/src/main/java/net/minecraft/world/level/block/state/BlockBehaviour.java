// Stand-in for Minecraft's BlockBehaviour and its properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final boolean canOcclude;

    protected BlockBehaviour(Properties properties) {
        this.canOcclude = properties.canOcclude;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {}

    /**
     * Only occlusion is tracked, while Minecraft's Properties also hold strength, sound, collision
     * and more.
     */
    public static class Properties {
        private boolean canOcclude = true;

        public static Properties m_284310_() { return new Properties(); }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.canOcclude = block.canOcclude;
            return copy;
        }

        public Properties m_60955_() { canOcclude = false; return this; }
    }
}
