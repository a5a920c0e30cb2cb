// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private ItemStack mainHandItem = ItemStack.EMPTY;
    private ItemStack offhandItem = ItemStack.EMPTY;

    public Player(EntityType<?> type, Level level) {
        // No attributes at all, unlike a game player, so getAttribute always gives null.
        super(type, level, Map.of());
    }

    public ItemStack getMainHandItem() {
        return mainHandItem;
    }

    public ItemStack getOffhandItem() {
        return offhandItem;
    }

    public void setItemsInHands(ItemStack mainHand, ItemStack offhand) {
        mainHandItem = mainHand;
        offhandItem = offhand;
    }
}
