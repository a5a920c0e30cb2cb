// Stand-in for Minecraft.
package net.minecraft.world.item;

/**
 * EMPTY matches no item here, while Minecraft treats it as air.
 */
public record ItemStack(Item item) {
    public static final ItemStack EMPTY = new ItemStack(null);

    public boolean is(Item item) {
        return this.item == item;
    }
}
