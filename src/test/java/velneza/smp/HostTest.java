package velneza.smp;

import java.io.File;
import net.fabricmc.loader.impl.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;
import velneza.smp.config.ModConfig;

/** The mod, started once per JVM by the stand-in loader; a new server in its own folder for each test. */
abstract class HostTest {
    static { launch("main"); }
    @TempDir File dir;
    MinecraftServer server;

    static void launch(String kind) {
        try { Launcher.entrypoints(kind); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    @BeforeEach void start() {
        // The config file sits under the working directory, not in dir, so settings carry over
        // between tests; these two are reset by hand.
        ModConfig.get().maxHeartCap = 0;
        ModConfig.get().recipeLimitEnabled = true;
        server = new MinecraftServer(dir);
    }

    class_3222 player(String name) { return server.method_3760().connect(name); }
    static class_1799 sword() { return new class_1799(ModItems.ULTIMATE_SWORD); }
    /**
     * Twenty ticks, one second of game time.
     */
    void second() { for (int i = 0; i < 20; i++) server.tick(); }
}
