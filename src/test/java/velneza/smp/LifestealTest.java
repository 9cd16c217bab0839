/*
 * Kills B with a damage source built from A while A holds the sword at index 0 of field_7547, then
 * reads the base value of attribute field_23716 through max. One heart moves as 2 points, so A
 * goes from 20 to 22 and B to 18, and a cap of 10 holds A at 20. A B at 2 is banned with the
 * config message, kicked and dropped from the player list. Kills with field_7545 set to 1, by
 * another entity or by oneself change nothing.
 */
package velneza.smp;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.*;
import velneza.smp.config.ModConfig;

class LifestealTest extends HostTest {
    class_3222 a, b;

    @BeforeEach void players() {
        a = player("A");
        b = player("B");
        a.method_31548().field_7547.set(0, sword());
    }

    static double max(class_1309 entity) { return entity.method_5996(class_5134.field_23716).method_6201(); }

    @Test void aKillWithTheSwordMovesOneHeart() {
        b.method_6078(new class_1282(a));
        assertEquals(22, max(a));
        assertEquals(18, max(b));
        assertEquals(18, b.method_6032());
        assertTrue(a.messages.contains("§c§lYou stole a heart from B!") && b.messages.contains("§7A stole one of your hearts!"));
    }

    @Test void theHeartCapHoldsTheKiller() {
        server.command(null, "velneza config set maxheartcap 10");
        b.method_6078(new class_1282(a));
        assertEquals(20, max(a));
    }

    @Test void losingTheLastHeartBans() {
        b.method_5996(class_5134.field_23716).method_6192(2);
        b.method_6078(new class_1282(a));
        // The last heart is not taken: B stays at 2 when banned.
        assertEquals(2, max(b));
        String message = ModConfig.get().banMessage;
        assertEquals(new class_3336(b.method_7334(), null, "VelneZa", null, message), server.method_3760().method_14563().get(0));
        assertEquals("§c" + message, b.field_13987.disconnectReason.getString());
        assertFalse(server.method_3760().method_14571().contains(b));
        assertTrue(a.messages.contains("§c§lYou eliminated B from the server!"));
    }

    @Test void otherDeathsChangeNothing() {
        a.method_31548().field_7545 = 1;
        b.method_6078(new class_1282(a));
        a.method_31548().field_7545 = 0;
        b.method_6078(new class_1282(new class_1309(a.method_37908())));
        a.method_6078(new class_1282(a));
        assertEquals(20, max(a));
        assertEquals(20, max(b));
    }
}
