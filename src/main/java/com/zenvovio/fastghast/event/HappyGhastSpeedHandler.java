/*
 * On each server-side pre-tick of a happy ghast, doubles its flying speed while the controlling
 * player holds a ghast tear in either hand, and drops the boost otherwise. The only state is
 * whether a modifier with a fixed id is on the attribute. It is added or removed only when that
 * state must change.
 */
package com.zenvovio.fastghast.event;

import com.zenvovio.fastghast.FastGhast;
import com.zenvovio.fastghast.api.VanillaBackportAccess;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public final class HappyGhastSpeedHandler {
    private static final ResourceLocation GHAST_TEAR_SPEED_BOOST = ResourceLocation.fromNamespaceAndPath(FastGhast.MOD_ID, "ghast_tear_flight_speed_boost");

    private HappyGhastSpeedHandler() {
    }

    public static void onEntityTick(EntityTickEvent.Pre event) {
        // Only the server copy is changed, so client-side entities are skipped.
        if (!(event.getEntity() instanceof LivingEntity happyGhast)
                || happyGhast.level().isClientSide()
                || !VanillaBackportAccess.isHappyGhast(happyGhast)) {
            return;
        }

        AttributeInstance flyingSpeed = happyGhast.getAttribute(Attributes.FLYING_SPEED);
        if (flyingSpeed == null) {
            return;
        }

        boolean shouldBoost = happyGhast.getControllingPassenger() instanceof Player driver
                && (driver.getMainHandItem().is(Items.GHAST_TEAR) || driver.getOffhandItem().is(Items.GHAST_TEAR));
        // The modifier's presence records the boost between ticks, so no field is needed.
        boolean isBoosted = flyingSpeed.getModifier(GHAST_TEAR_SPEED_BOOST) != null;

        // ADD_MULTIPLIED_BASE with amount 1.0 adds the full base value, doubling the base flight speed.
        if (shouldBoost && !isBoosted) {
            // Transient, so it is not saved. A reloaded ghast starts unboosted and gets the boost
            // again on its next tick if the tear is still held. For example, a base of 0.05
            // becomes 0.05 + 0.05 × 1.0 = 0.1.
            flyingSpeed.addTransientModifier(new AttributeModifier(GHAST_TEAR_SPEED_BOOST, 1.0, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
        } else if (!shouldBoost && isBoosted) {
            flyingSpeed.removeModifier(GHAST_TEAR_SPEED_BOOST);
        }
    }
}
