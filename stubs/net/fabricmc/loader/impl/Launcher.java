// Stand-in for Fabric Loader: a Java agent that weaves the mods' mixins, calls their entrypoints and starts the server.
package net.fabricmc.loader.impl;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.jar.JarFile;
import net.fabricmc.api.*;
import net.minecraft.server.MinecraftServer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Launcher {
    static final List<JsonObject> MODS = new ArrayList<>();

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        File[] jars = new File("mods").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) instrumentation.appendToSystemClassLoaderSearch(new JarFile(jar));
        MixinBootstrap.init();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            JsonObject mod = JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject();
            MODS.add(mod);
            // Entries are read as plain config names; Fabric also accepts objects giving a config
            // and an environment.
            mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = MixinServiceHost.transformerFactory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
                return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes) : null;
            }
        });
    }

    public static void agentmain(String args, Instrumentation instrumentation) throws Exception { premain(args, instrumentation); }

    /** Calls each mod's entrypoints of one kind: "main" or "client". */
    public static void entrypoints(String kind) throws ReflectiveOperationException {
        for (JsonObject mod : MODS) {
            for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
                // Only a class name built by its no-argument constructor works here; Fabric also
                // takes member references and object entries naming an adapter.
                Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                if (entrypoint instanceof ModInitializer initializer) initializer.onInitialize();
                else ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
    }

    public static void main(String[] args) throws Exception {
        entrypoints("main");
        new MinecraftServer(new File(".")).run(System.in);
    }
}
