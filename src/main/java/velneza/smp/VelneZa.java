/*
 * Fabric main entrypoint. It loads the JSON config first, then registers the mod's items, the
 * particle payload type, the commands and four classes from the events package, in that order. It
 * logs one line once all of them have run.
 */
package velneza.smp;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import velneza.smp.commands.ModCommands;
import velneza.smp.config.ModConfig;
import velneza.smp.events.CreativeSwordEnchanter;
import velneza.smp.events.LifestealHandler;
import velneza.smp.events.SwordDuplicateGuard;
import velneza.smp.events.SwordInventoryEffects;
import velneza.smp.network.ModPackets;

public class VelneZa implements ModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("velneza");

    @Override
    public void onInitialize() {
        ModConfig.load();
        ModItems.registerModItems();
        ModPackets.register();
        ModCommands.register();
        LifestealHandler.register();
        SwordDuplicateGuard.register();
        SwordInventoryEffects.register();
        CreativeSwordEnchanter.register();
        LOGGER.info("VelneZa initialized");
    }
}
