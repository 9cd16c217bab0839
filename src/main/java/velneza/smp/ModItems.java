/*
 * Creates and registers the sword item in a static final field, so registration happens when this
 * class is first loaded, not inside registerModItems. The item carries two attribute modifiers,
 * +7.0 and -2.4, applied in the same slot group, under ids in the velneza namespace.
 */
package velneza.smp;

import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

public class ModItems {

    /**
     * The event classes compare inventory stacks against this exact instance, so it must be
     * created once and never replaced.
     */
    public static final class_1792 ULTIMATE_SWORD = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("velneza", "ultimate_sword"), 
        new class_1829(class_1834.field_22033, new class_1792.class_1793()
        .method_7894(class_1814.field_8904)
        .method_57348(class_9285.method_57480()
            .method_57487(class_5134.field_23721, new class_1322(class_2960.method_60655("velneza", "ultimate_sword_damage"), 7.0, class_1322.class_1323.field_6328), class_9274.field_49217)
            .method_57487(class_5134.field_23723, new class_1322(class_2960.method_60655("velneza","ultimate_sword_speed"), -2.4, class_1322.class_1323.field_6328), class_9274.field_49217)
            .method_57486())));


    /**
     * The body only prints a line. Calling it forces the class to load, which runs the static
     * registration above.
     */
    public static void registerModItems() {
        System.out.println("Registering Ultimate Sword");
    }
}
