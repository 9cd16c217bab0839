// Stand-in for Minecraft's PersistentStateManager.
package net.minecraft;

import java.io.*;
import java.util.*;

public class class_26 {
    final File dir;
    final Map<String, class_18> states = new HashMap<>();
    class_26(File dir) { this.dir = dir; }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String name) {
        return (T) states.computeIfAbsent(name, n -> {
            class_2487 nbt = new class_2487();
            // Reads a plain text properties file, where Minecraft reads compressed NBT.
            try (Reader in = new FileReader(new File(dir, n + ".dat"))) { nbt.load(in); } catch (FileNotFoundException e) { return type.constructor().get(); } catch (IOException e) { throw new UncheckedIOException(e); }
            // Passes no registry lookup, unlike Minecraft.
            return type.deserializer().apply(nbt, null);
        });
    }

    public void save() {
        dir.mkdirs();
        states.forEach((name, state) -> {
            if (state.dirty) try (Writer out = new FileWriter(new File(dir, name + ".dat"))) { state.method_75(new class_2487(), null).store(out, name); } catch (IOException e) { throw new UncheckedIOException(e); }
            state.dirty = false;
        });
    }
}
