// Stand-in for Minecraft's DamageSources factory.
package net.minecraft.world.damagesource;

import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private static DamageSource of(ResourceKey<DamageType> type, Entity cause) {
        return new DamageSource(type, Set.of(), cause);
    }

    public DamageSource m_269425_() { return of(DamageTypes.MAGIC, null); }

    public DamageSource m_269063_() { return of(DamageTypes.DROWN, null); }

    public DamageSource m_269264_() { return of(DamageTypes.GENERIC, null); }

    public DamageSource m_269374_(Entity cause) { return of(DamageTypes.f_268440_, cause); }

    public DamageSource playerAttack(Player attacker) { return of(DamageTypes.PLAYER_ATTACK, attacker); }

    public DamageSource onFire() { return new DamageSource(DamageTypes.ON_FIRE, Set.of(DamageTypeTags.f_268745_), null); }

}
