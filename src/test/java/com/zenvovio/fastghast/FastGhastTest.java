/*
 * Tests the mod through HostExample's fixtures, checking three things: that common setup logs
 * which backport entity types are registered; that a held ghast tear doubles a ridden server-side
 * happy ghast's flying speed once and undoes it when put away; and that the VanillaBackportAccess
 * helpers find loaded types and change attributes. Loading HostExample statically registers the
 * types and builds the mod. Before each test the mod list holds only the backport id, because the
 * last test empties it.
 */
package com.zenvovio.fastghast;

import static com.zenvovio.fastghast.api.VanillaBackportAccess.*;
import static example.HostExample.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.FLYING_SPEED;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.junit.Before;
import org.junit.Test;

public final class FastGhastTest {
    @Before
    public void loadBackport() {
        // Replaces the whole loaded set, so a test that empties it cannot leak into the next one.
        ModList.setLoaded(MOD_ID);
    }

    @Test
    public void setupLogsWhichBackportTypesAreRegistered() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The setup message is expected on System.err, so it is captured only around the post and
        // restored before asserting.
        System.setErr(new PrintStream(log, true));
        MOD_BUS.post(new FMLCommonSetupEvent());
        System.setErr(err);
        // Creaking is false because only a happy ghast type was registered.
        assertTrue(log.toString().contains("ready. Creaking=false, Happy Ghast=true"));
    }

    @Test
    public void tearDoublesServerHappyGhastFlyingSpeedOnce() {
        LivingEntity ghast = ridden(HAPPY_GHAST, SERVER);
        Player driver = (Player) ghast.getControllingPassenger();
        // 0.05 base doubled by the tear in the main hand gives 0.1.
        assertEquals(0.1, tick(ghast), 0);
        // Same setup on a client-side level is left unchanged.
        assertEquals(0.05, tick(ridden(HAPPY_GHAST, new Level(true))), 0);
        // A ridden mount of another type is left unchanged.
        assertEquals(0.05, tick(ridden(PLAYER, SERVER)), 0);
        driver.setItemsInHands(ItemStack.EMPTY, TEAR);
        // A tear in the offhand also counts, and a second tick still gives 0.1 rather than 0.2, so
        // the boost does not stack.
        assertEquals(0.1, tick(ghast), 0);
        driver.setItemsInHands(ItemStack.EMPTY, ItemStack.EMPTY);
        assertEquals(0.05, tick(ghast), 0);
        // No flying speed attribute makes value empty, which tick turns into 0.
        assertEquals(0, tick(new LivingEntity(HAPPY_GHAST, SERVER, Map.of())), 0);
    }

    @Test
    public void helpersFindLoadedTypesAndChangeAttributes() {
        assertEquals(Optional.of(HAPPY_GHAST), happyGhastType());
        assertEquals(Optional.empty(), creakingType());
        LivingEntity ghast = ridden(HAPPY_GHAST, SERVER);
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(FastGhast.MOD_ID, "test");
        assertTrue(setBaseValue(ghast, FLYING_SPEED, 0.25));
        assertTrue(addPermanentModifier(ghast, FLYING_SPEED, id, 1.0, Operation.ADD_MULTIPLIED_BASE));
        // Same id again with amount 0.5: 0.25 × (1 + 0.5) = 0.375 shows it replaced the first
        // modifier, where keeping it would give 0.5 and summing both 0.625.
        addPermanentModifier(ghast, FLYING_SPEED, id, 0.5, Operation.ADD_MULTIPLIED_BASE);
        assertEquals(Optional.of(0.375), value(ghast, FLYING_SPEED));
        assertTrue(removeModifier(ghast, FLYING_SPEED, id));
        assertEquals(Optional.of(0.25), value(ghast, FLYING_SPEED));
        // Player has no attributes, so the helper reports false.
        assertFalse(setBaseValue(new Player(PLAYER, SERVER), FLYING_SPEED, 0.25));
        ModList.setLoaded();
        // With no mods loaded the type is not found, though it stays registered.
        assertEquals(Optional.empty(), happyGhastType());
    }
}
