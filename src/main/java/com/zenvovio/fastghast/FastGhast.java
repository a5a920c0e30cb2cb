/*
 * Hooks the mod into NeoForge: the constructor puts a setup listener on the mod event bus and the
 * flight-speed tick handler on the game event bus. During common setup it logs whether the bridge
 * found the creaking and happy ghast entity types.
 */
package com.zenvovio.fastghast;

import com.zenvovio.fastghast.api.VanillaBackportAccess;
import com.zenvovio.fastghast.event.HappyGhastSpeedHandler;
import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

@Mod(FastGhast.MOD_ID)
public final class FastGhast {
    public static final String MOD_ID = "fastghast";

    private static final Logger LOGGER = LogUtils.getLogger();

    public FastGhast(IEventBus modEventBus) {
        modEventBus.addListener(this::commonSetup);
        // Entity tick events are posted on the game bus, not the mod bus.
        NeoForge.EVENT_BUS.addListener(HappyGhastSpeedHandler::onEntityTick);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs the registry lookups on the main thread, after the parallel setup
        // dispatch.
        event.enqueueWork(() -> LOGGER.info("VanillaBackport bridge ready. Creaking={}, Happy Ghast={}",
                VanillaBackportAccess.creakingType().isPresent(), VanillaBackportAccess.happyGhastType().isPresent()));
    }
}
