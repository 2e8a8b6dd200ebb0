// Stand-in for Minecraft's DamageSources factory.
package net.minecraft.world.damagesource;

import java.util.Set;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private static DamageSource of(String type, Entity cause) {
        // These sources carry no tags, while in the game drown, for one, belongs to a drowning
        // tag.
        return new DamageSource(DamageTypes.key(type), Set.of(), cause);
    }

    public DamageSource m_269425_() { return of("magic", null); }

    public DamageSource m_269063_() { return of("drown", null); }

    public DamageSource m_269264_() { return of("generic", null); }

    public DamageSource m_269374_(Entity cause) { return new DamageSource(DamageTypes.f_268440_, Set.of(), cause); }

    public DamageSource playerAttack(Player attacker) { return of("player_attack", attacker); }

    public DamageSource onFire() { return new DamageSource(DamageTypes.key("on_fire"), Set.of(DamageTypeTags.f_268745_), null); }
}
