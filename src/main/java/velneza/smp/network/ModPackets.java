/*
 * Declares the single server-to-client play payload, a position of three doubles, and registers
 * its codec. The codec writes x, y and z in that order and rebuilds the record positionally
 * through its constructor. The record's id method returns ULTIMATE_SWORD_PARTICLES, so lookups by
 * payload find this codec.
 */
package velneza.smp.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public class ModPackets {

    public static final class_8710.class_9154<UltimateSwordParticlesPayload> ULTIMATE_SWORD_PARTICLES =
        new class_8710.class_9154<>(class_2960.method_60655("velneza", "ultimate_sword_particles"));

    public record UltimateSwordParticlesPayload(double x, double y, double z) implements class_8710 {
        public static final class_9139<class_2540, UltimateSwordParticlesPayload> CODEC = class_9139.method_56436(
            class_9135.field_48553, UltimateSwordParticlesPayload::x,
            class_9135.field_48553, UltimateSwordParticlesPayload::y,
            class_9135.field_48553, UltimateSwordParticlesPayload::z,
            UltimateSwordParticlesPayload::new);

        @Override
        public class_8710.class_9154<UltimateSwordParticlesPayload> method_56479() {
            return ULTIMATE_SWORD_PARTICLES;
        }
    }

    public static void register() {
        // This has to run before any client receiver for this id registers, because receiver
        // registration looks up the codec by this id.
        PayloadTypeRegistry.playS2C().register(ULTIMATE_SWORD_PARTICLES, UltimateSwordParticlesPayload.CODEC);
    }
}
