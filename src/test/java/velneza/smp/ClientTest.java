/*
 * Checks the client's handler for the particle payload. Each delivered payload, passed through its
 * registered codec, adds exactly one particle to the client world at its position. Delivering with
 * no world set does not throw.
 */
package velneza.smp;

import static org.junit.jupiter.api.Assertions.*;
import static net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking.deliver;

import net.minecraft.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import velneza.smp.network.ModPackets.UltimateSwordParticlesPayload;

class ClientTest extends HostTest {
    static { launch("client"); }

    @Test void eachPacketSpawnsOnePurpleParticle() {
        class_638 world = class_310.method_1551().field_1687 = new class_638();
        deliver(new UltimateSwordParticlesPayload(1.5, 64, -3));
        assertEquals(new class_638.Particle(new class_2390(new Vector3f(0.7f, 0.1f, 1.0f), 1.2f), 1.5, 64, -3, 0, 0.05, 0), world.particles.get(0));
        deliver(new UltimateSwordParticlesPayload(0, 0, 0));
        assertEquals(2, world.particles.size());
    }

    @Test void withoutAWorldNothingSpawns() {
        class_310.method_1551().field_1687 = null;
        assertDoesNotThrow(() -> deliver(new UltimateSwordParticlesPayload(1, 2, 3)));
    }
}
