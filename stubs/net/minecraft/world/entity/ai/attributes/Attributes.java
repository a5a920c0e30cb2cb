// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

/**
 * FLYING_SPEED is a bare holder, not a registered one.
 */
public final class Attributes {
    public static final Holder<Attribute> FLYING_SPEED = new Holder<>() {
    };
}
