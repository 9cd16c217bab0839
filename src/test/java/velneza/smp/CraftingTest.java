/*
 * Checks the one-sword limit through take on a class_1734 slot holding a sword, with the checked
 * flag passed along. The first take gives the sword, a message and the craft advancement. Later
 * takes are refused and leave the sword in the slot, even after a save and a new server on the
 * same folder, until an operator runs reset. With recipelimit off every take succeeds, and a take
 * with checked false still leaves the player one sword.
 */
package velneza.smp;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import velneza.smp.world.VelneZaWorldData;

class CraftingTest extends HostTest {
    static boolean take(class_3222 player, boolean checked) { return new class_1734(sword()).take(player, checked); }
    /**
     * Counts matching stacks in field_7547, not items.
     */
    static long swords(class_3222 player) { return player.method_31548().field_7547.stream().filter(s -> s.method_31574(ModItems.ULTIMATE_SWORD)).count(); }

    @Test void theFirstCraftReachesThePlayerAndGrantsTheAdvancement() {
        class_3222 a = player("A");
        assertTrue(take(a, true));
        assertEquals(1, swords(a));
        assertTrue(a.messages.contains("§5You crafted the one and only Ultimate Sword!"));
        class_8779 advancement = server.method_3851().method_12896(class_2960.method_60655("velneza", "recipes/weapons/craft_ultimate_sword"));
        assertTrue(a.method_14236().method_12882(advancement).method_740());
    }

    @Test void laterTakesAreRefusedAcrossARestartUntilAnOperatorResets() {
        take(player("A"), true);
        class_3222 b = player("B");
        class_1734 slot = new class_1734(sword());
        assertFalse(slot.take(b, true));
        assertTrue(slot.method_7677().method_31574(ModItems.ULTIMATE_SWORD));
        assertTrue(b.messages.contains("§cThe Ultimate Sword already exists!"));
        server.save();
        server = new MinecraftServer(dir);
        class_3222 op = player("Op");
        assertFalse(take(op, true));
        server.method_3760().operators.add(op.method_7334());
        server.command(op, "velneza reset");
        assertTrue(take(op, true));
        // Reset allows just one more take; the take after it is refused again.
        assertFalse(take(op, true));
    }

    @Test void withTheLimitOffEveryTakeGoesThrough() {
        server.command(null, "velneza config set recipelimit false");
        class_3222 a = player("A");
        assertTrue(take(a, true) && take(a, true));
        // With the limit off, the crafted flag is never set.
        assertFalse(VelneZaWorldData.get(a.method_51469()).isSwordCrafted());
    }

    @Test void aTakePastTheSlotCheckRemovesOneSword() {
        class_3222 a = player("A");
        take(a, true);
        take(a, false);
        assertEquals(1, swords(a));
        assertTrue(a.messages.contains("§cThe Ultimate Sword already exists! (duplicate removed)"));
    }
}
