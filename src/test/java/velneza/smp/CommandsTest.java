/*
 * Sends command lines to the host server and joins the output lines with newlines for exact
 * comparison. It checks that start-up registers the sword item and the velneza command, and that
 * each config set reports its value and survives a ModConfig.load. It also checks that bad
 * arguments fail with the parser's message and change nothing, and that reset needs a player who
 * is an operator.
 */
package velneza.smp;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;
import velneza.smp.config.ModConfig;
import velneza.smp.world.VelneZaWorldData;

class CommandsTest extends HostTest {
    String run(class_3222 player, String line) { return String.join("\n", server.command(player, line).output); }

    @Test void theLoaderRegistersTheSwordAndTheCommand() {
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60655("velneza", "ultimate_sword"));
        assertInstanceOf(class_1829.class, item);
        assertTrue(run(null, "velneza config get").contains("Max Heart Cap: §fNo cap"));
    }

    @Test void setsChangeGetAndAreReadBackAtTheNextStart() {
        assertEquals("§aMax heart cap set to: §f7.5", run(null, "velneza config set maxheartcap 7.5"));
        assertEquals("§aBan message set to: §fSo long now", run(null, "/velneza config set banmessage So long now"));
        assertEquals("§aRecipe limit is now: §fDisabled", run(null, "velneza config set recipelimit false"));
        // Reloading from velneza.json makes the get below show what the sets saved to the file,
        // not just the in-memory edits.
        ModConfig.load();
        assertEquals("§6Ultimate Sword Config:\n§7Max Heart Cap: §f7.5\n§7Ban Message: §fSo long now\n§7Recipe Limit: §fDisabled", run(null, "velneza config get"));
    }

    @Test void badInputIsRefusedAndChangesNothing() {
        assertEquals("Invalid double 'abc'", run(null, "velneza config set maxheartcap abc"));
        assertEquals("Unknown or incomplete command", run(null, "velneza config set"));
        // HostTest sets 0 before each test, so this proves the failed set stored nothing.
        assertEquals(0, ModConfig.get().maxHeartCap);
    }

    @Test void resetNeedsAPlayerWhoIsAnOperator() {
        assertEquals("§cThis command must be run by a player.", run(null, "velneza reset"));
        class_3222 p = player("P");
        VelneZaWorldData data = VelneZaWorldData.get(p.method_51469());
        data.setSwordCrafted(true);
        assertEquals("Unknown or incomplete command", run(p, "velneza reset"));
        server.method_3760().operators.add(p.method_7334());
        run(p, "velneza reset");
        assertFalse(data.isSwordCrafted());
    }
}
