// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private Entity controllingPassenger;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level level() {
        return level;
    }

    public Entity getControllingPassenger() {
        return controllingPassenger;
    }

    /**
     * Always seats this entity as controller, unlike Minecraft's, which can refuse and returns a
     * boolean.
     */
    public void startRiding(Entity vehicle) {
        vehicle.controllingPassenger = this;
    }
}
