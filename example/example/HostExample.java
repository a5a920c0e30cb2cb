// Plays the game and its loader: loads the mod, ticks a ridden happy ghast.
package example;

import java.util.Map;

import com.zenvovio.fastghast.FastGhast;
import com.zenvovio.fastghast.api.VanillaBackportAccess;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public final class HostExample {
    public static final EntityType<?> HAPPY_GHAST = BuiltInRegistries.ENTITY_TYPE.register(VanillaBackportAccess.HAPPY_GHAST_ID, new EntityType<>());
    public static final EntityType<?> PLAYER = BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.fromNamespaceAndPath("minecraft", "player"), new EntityType<>());
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    /**
     * Not client side; the test expects a client-side level to leave flying speed at its base
     * 0.05.
     */
    public static final Level SERVER = new Level(false);
    public static final ItemStack TEAR = new ItemStack(Items.GHAST_TEAR);

    static {
        // Marks both mods loaded before FastGhast is built; the test's setup later replaces this
        // set with the backport id alone.
        ModList.setLoaded(FastGhast.MOD_ID, VanillaBackportAccess.MOD_ID);
        // Built once when the class loads, with MOD_BUS, which main and the test both post the
        // common setup event to.
        new FastGhast(MOD_BUS);
    }

    /**
     * Gives back a mount with flying speed base 0.05 and no modifiers, ridden by a player holding
     * a ghast tear in the main hand; the player is the mount's controlling passenger.
     */
    public static LivingEntity ridden(EntityType<?> type, Level level) {
        // Map.of is immutable and holds only FLYING_SPEED, so any other attribute reads as null.
        LivingEntity mount = new LivingEntity(type, level, Map.of(Attributes.FLYING_SPEED, new AttributeInstance(0.05)));
        Player player = new Player(PLAYER, level);
        player.setItemsInHands(TEAR, ItemStack.EMPTY);
        player.startRiding(mount);
        return mount;
    }

    /**
     * Posts the tick on the game bus, not the mod bus, then reads flying speed through
     * VanillaBackportAccess; an entity without the attribute gives 0.0.
     */
    public static double tick(LivingEntity entity) {
        NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity));
        return VanillaBackportAccess.value(entity, Attributes.FLYING_SPEED).orElse(0.0);
    }

    public static void main(String[] args) {
        // Setup runs before any entity is ticked.
        MOD_BUS.post(new FMLCommonSetupEvent());
        LivingEntity happyGhast = ridden(HAPPY_GHAST, SERVER);
        // With base 0.05 and the tear held, the test expects 0.1.
        System.out.println("Flying speed with a ghast tear: " + tick(happyGhast));
        ((Player) happyGhast.getControllingPassenger()).setItemsInHands(ItemStack.EMPTY, ItemStack.EMPTY);
        // Once both hands are empty, the test expects the base 0.05 again.
        System.out.println("With the tear put away: " + tick(happyGhast));
    }
}
