// Stand-in for Minecraft.
package net.minecraft.world.entity;

public final class EntityType<T> {
}
