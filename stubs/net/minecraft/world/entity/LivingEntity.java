// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.level.Level;

/**
 * Attributes come from a passed map, not type defaults as in Minecraft.
 */
public class LivingEntity extends Entity {
    private final Map<Holder<Attribute>, AttributeInstance> attributes;

    public LivingEntity(EntityType<?> type, Level level, Map<Holder<Attribute>, AttributeInstance> attributes) {
        super(type, level);
        this.attributes = attributes;
    }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        return attributes.get(attribute);
    }
}
