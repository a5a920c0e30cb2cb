/*
 * Gives static lookups that resolve entity types by registry id, but only when the vanillabackport
 * mod is loaded. It also gives helpers that read or change a living entity's attribute instance.
 * Type checks compare the registry key of an entity's type with an id. Each attribute write does
 * nothing when the entity lacks the attribute, and it returns whether the attribute was present.
 */
package com.zenvovio.fastghast.api;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.neoforged.fml.ModList;

public final class VanillaBackportAccess {
    public static final String MOD_ID = "vanillabackport";
    public static final ResourceLocation CREAKING_ID = ResourceLocation.fromNamespaceAndPath("minecraft", "creaking");
    public static final ResourceLocation HAPPY_GHAST_ID = ResourceLocation.fromNamespaceAndPath("minecraft", "happy_ghast");

    private VanillaBackportAccess() {
    }

    public static boolean isLoaded() {
        return ModList.get().isLoaded(MOD_ID);
    }

    public static Optional<EntityType<?>> creakingType() {
        return entityType(CREAKING_ID);
    }

    public static Optional<EntityType<?>> happyGhastType() {
        return entityType(HAPPY_GHAST_ID);
    }

    /**
     * The containsKey check keeps an unregistered id from returning whatever get gives for missing
     * keys, so callers see empty instead of an unrelated type.
     */
    public static Optional<EntityType<?>> entityType(ResourceLocation id) {
        if (!isLoaded() || !BuiltInRegistries.ENTITY_TYPE.containsKey(id)) {
            return Optional.empty();
        }
        return Optional.of(BuiltInRegistries.ENTITY_TYPE.get(id));
    }

    public static boolean isCreaking(Entity entity) {
        return isType(entity, CREAKING_ID);
    }

    public static boolean isHappyGhast(Entity entity) {
        return isType(entity, HAPPY_GHAST_ID);
    }

    /**
     * Unlike entityType, this does not consult isLoaded, so it matches any entity whose type is
     * registered under id, whichever mod added it.
     */
    public static boolean isType(Entity entity, ResourceLocation id) {
        return BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).equals(id);
    }

    public static Optional<AttributeInstance> attribute(LivingEntity entity, Holder<Attribute> attribute) {
        return Optional.ofNullable(entity.getAttribute(attribute));
    }

    public static Optional<Double> value(LivingEntity entity, Holder<Attribute> attribute) {
        return attribute(entity, attribute).map(AttributeInstance::getValue);
    }

    /**
     * Returns true only when the attribute exists and its base was set. False means nothing
     * changed.
     */
    public static boolean setBaseValue(LivingEntity entity, Holder<Attribute> attribute, double value) {
        Optional<AttributeInstance> instance = attribute(entity, attribute);
        instance.ifPresent(current -> current.setBaseValue(value));
        return instance.isPresent();
    }

    public static boolean addPermanentModifier(
            LivingEntity entity,
            Holder<Attribute> attribute,
            ResourceLocation modifierId,
            double amount,
            AttributeModifier.Operation operation
    ) {
        Optional<AttributeInstance> instance = attribute(entity, attribute);
        instance.ifPresent(current -> {
            // Removing by id first lets repeated calls replace the modifier with the new amount
            // and operation, because adding an id that is already applied is rejected.
            current.removeModifier(modifierId);
            // Permanent modifiers are saved with the entity, so this change outlasts a reload.
            current.addPermanentModifier(new AttributeModifier(modifierId, amount, operation));
        });
        return instance.isPresent();
    }

    /**
     * Returns true whenever the attribute exists, whether or not a modifier with that id was
     * applied.
     */
    public static boolean removeModifier(LivingEntity entity, Holder<Attribute> attribute, ResourceLocation modifierId) {
        Optional<AttributeInstance> instance = attribute(entity, attribute);
        instance.ifPresent(current -> current.removeModifier(modifierId));
        return instance.isPresent();
    }
}
