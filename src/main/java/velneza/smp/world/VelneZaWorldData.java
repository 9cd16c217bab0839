package velneza.smp.world;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

/**
 * One boolean per server world save; once true it stays true unless setSwordCrafted(false) is
 * called.
 */
public class VelneZaWorldData extends class_18 {

    private boolean swordCrafted = false;

    public boolean isSwordCrafted() {
        return swordCrafted;
    }

    public void setSwordCrafted(boolean value) {
        this.swordCrafted = value;
        // Marks the state dirty so the new value is written on the next save; without it the
        // change could be lost.
        method_80();
    }

    // Retrieve data stored in the overworld's persistent state
    public static VelneZaWorldData get(class_3218 world) {
        // Always resolves to the overworld, so calls from any dimension share one stored instance.
        class_3218 overworld = world.method_8503().method_3847(class_1937.field_25179);

        return overworld.method_17983().method_17924(
                new class_18.class_8645<>(
                        VelneZaWorldData::new, // Creates a new instance if missing
                        VelneZaWorldData::load, // Loads from NBT into a new instance
                        null
                ),
                "ultimate_sword_data"
        );
    }

    public static VelneZaWorldData load(class_2487 tag, class_7225.class_7874 registryLookup) {
        VelneZaWorldData data = new VelneZaWorldData();
        // Returns 'false' by default if the key doesn't exist
        data.swordCrafted = tag.method_10577("SwordCrafted");
        return data;
    }

    @Override
    public class_2487 method_75(class_2487 tag, class_7225.class_7874 registryLookup) {
        // Key must match the one read in load, or the flag reads back as false after a restart.
        tag.method_10556("SwordCrafted", swordCrafted);
        return tag;
    }
}
