/*
 * Runs the server for 20 ticks through second and checks what the mod does as it ticks. When two
 * players hold a sword, A, connected first, keeps it; B's slot is set to the shared field_8037
 * stack with a message, and the world is marked as having the sword. A sword at index 0 of
 * field_7544 gives seven effects, which go once it leaves. Only in creative mode does a sword with
 * no enchantments get some, while one already enchanted is left alone.
 */
package velneza.smp;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;
import velneza.smp.world.VelneZaWorldData;

class TickJobsTest extends HostTest {
    @Test void theDuplicateGuardKeepsTheFirstSword() {
        class_3222 a = player("A"), b = player("B");
        a.method_31548().method_5447(3, sword());
        b.method_31548().method_5447(40, sword());
        second();
        assertTrue(a.method_31548().method_5438(3).method_31574(ModItems.ULTIMATE_SWORD));
        assertSame(class_1799.field_8037, b.method_31548().method_5438(40));
        assertTrue(b.messages.contains("§cA duplicate Ultimate Sword was removed — only one may exist!"));
        // No craft happened here, yet the guard sets the crafted flag.
        assertTrue(VelneZaWorldData.get(a.method_51469()).isSwordCrafted());
    }

    @Test void effectsFollowTheCarriedSword() {
        class_3222 a = player("A");
        a.method_31548().field_7544.set(0, sword());
        second();
        assertEquals(7, a.effects.size());
        assertEquals(new class_1293(class_1294.field_5917, -1, 1, true, false, true), a.effects.get(class_1294.field_5917));
        a.method_31548().field_7544.set(0, class_1799.field_8037);
        second();
        assertTrue(a.effects.isEmpty());
    }

    @Test void onlyCreativeSwordsWithoutEnchantmentsAreEnchanted() {
        class_3222 a = player("A");
        class_2378<class_1887> registry = a.method_37908().method_30349().method_30530(class_7924.field_41265);
        class_1799 plain = sword(), own = sword();
        a.method_31548().method_5447(0, plain);
        second();
        assertNull(plain.method_57824(class_9334.field_49633));
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        builder.method_57547(registry.method_40290(class_1893.field_9101), 1);
        own.method_57379(class_9334.field_49633, builder.method_57549());
        a.method_31548().method_5447(0, own);
        a.method_31549().field_7477 = true;
        second();
        // The sword's own enchantment at level 1 blocks the additions, so field_9118 stays at
        // level 0.
        assertEquals(0, own.method_57824(class_9334.field_49633).method_57536(registry.method_40290(class_1893.field_9118)));
        a.method_31548().method_5447(0, plain);
        second();
        class_9304 added = plain.method_57824(class_9334.field_49633);
        assertEquals(5, added.method_57536(registry.method_40290(class_1893.field_9118)));
        assertEquals(10, added.method_57536(registry.method_40290(class_1893.field_9119)));
    }
}
