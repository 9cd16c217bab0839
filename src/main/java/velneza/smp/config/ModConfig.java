/*
 * Keeps the mod's settings in one static instance, stored as pretty-printed Gson in velneza.json
 * under the loader's config folder. load swaps in the parsed object, or writes the current
 * instance when the file is absent. save writes the instance it is called on, creating the folder
 * first.
 */
package velneza.smp.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import velneza.smp.VelneZa;

public class ModConfig {

    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("velneza.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static ModConfig instance = new ModConfig();

    public double maxHeartCap = 0;
    public String banMessage = "You have lost all your hearts!";
    public boolean recipeLimitEnabled = true;

    public static ModConfig get() {
        return instance;
    }

    // Writes the defaults when the file is missing.
    public static void load() {
        if (!Files.exists(FILE)) {
            instance.save();
            return;
        }
        try (Reader reader = Files.newBufferedReader(FILE)) {
            // Gson builds the object through the no-argument constructor, so keys absent from the
            // file keep the initial field values. On a read error the previous instance stays in
            // place.
            instance = GSON.fromJson(reader, ModConfig.class);
        } catch (IOException e) {
            VelneZa.LOGGER.error("Failed to read " + FILE, e);
        }
    }

    public void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(this));
        } catch (IOException e) {
            VelneZa.LOGGER.error("Failed to save " + FILE, e);
        }
    }
}
