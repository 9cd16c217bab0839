/*
 * Registers a client-only handler for the sword particle packet. For each payload received, it
 * spawns one purple dust particle at the payload's coordinates, and it does nothing while no world
 * is loaded.
 */
package velneza.smp.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2390;
import net.minecraft.class_310;

import org.joml.Vector3f;

import velneza.smp.network.ModPackets;

@Environment(EnvType.CLIENT)
public class VelneZaClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(ModPackets.ULTIMATE_SWORD_PARTICLES, (payload, context) -> {
            class_310 client = class_310.method_1551();
            // A packet can arrive while no world is loaded. Without this check, the spawn call
            // would dereference null.
            if (client.field_1687 == null) return;

            // Spawn purple dust particles
            class_2390 purpleParticle =
                new class_2390(new Vector3f(0.7f, 0.1f, 1.0f), 1.2f);
            client.field_1687.method_8406(
                purpleParticle,
                payload.x(), payload.y(), payload.z(),
                0.0, 0.05, 0.0  // slow upward drift
            );
        });
    }
}
