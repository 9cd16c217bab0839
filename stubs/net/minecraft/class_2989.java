// Stand-in for Minecraft's ServerAdvancementLoader: reads data/<ns>/advancement/<path>.json.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.*;
import java.util.List;

public class class_2989 {
    /**
     * Rereads the classpath JSON each call; Minecraft returns loaded entries.
     */
    public class_8779 method_12896(class_2960 id) {
        try (InputStream in = ClassLoader.getSystemResourceAsStream("data/" + id.namespace() + "/advancement/" + id.path() + ".json")) {
            if (in == null) return null;
            return new class_8779(id, List.copyOf(JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject("criteria").keySet()));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
