// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import dev.architectury.event.events.common.PlayerEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    protected Player(Level level) {
        super(level);
    }

    public Inventory m_150109_() { return inventory; }

    public Abilities m_150110_() { return abilities; }

    public ItemCooldowns m_36335_() { return cooldowns; }

    public boolean m_7500_() { return abilities.f_35937_; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.tick();
    }

    public void m_5706_(Entity target) {
        PlayerEvent.ATTACK_ENTITY.invoker().attack(this, m_9236_(), target, InteractionHand.MAIN_HAND, null);
        // The attack event's result is ignored and a flat 1 damage is dealt, unlike Minecraft's
        // cancellable, attribute-based attack.
        target.m_6469_(m_269291_().playerAttack(this), 1.0F);
    }
}
