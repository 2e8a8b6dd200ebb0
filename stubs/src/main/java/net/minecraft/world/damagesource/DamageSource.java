// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    /**
     * The caller supplies these tags, while real sources read them from the damage type's tag
     * data.
     */
    private final Set<TagKey<DamageType>> tags;
    private final Entity causingEntity;

    public DamageSource(ResourceKey<DamageType> type, Set<TagKey<DamageType>> tags, Entity causingEntity) {
        this.type = type;
        this.tags = tags;
        this.causingEntity = causingEntity;
    }

    public Entity m_7639_() { return causingEntity; }

    public boolean m_276093_(ResourceKey<DamageType> key) { return type.equals(key); }

    public boolean m_269533_(TagKey<DamageType> tag) { return tags.contains(tag); }
}
