// Stand-in for Minecraft's player inventory: 36 slots.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final ItemStack[] f_35974_ = new ItemStack[36];

    /**
     * Never merges into matching stacks, unlike Minecraft's inventory; the whole stack takes the
     * first empty slot.
     */
    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < f_35974_.length; i++) {
            if (f_35974_[i] == null || f_35974_[i].m_41619_()) {
                f_35974_[i] = stack.m_41777_();
                stack.m_41764_(0);
                return true;
            }
        }
        return false;
    }

    public boolean m_36063_(ItemStack stack) {
        for (ItemStack held : f_35974_) if (held != null && held.m_150930_(stack.m_41720_())) return true;
        return false;
    }
}
