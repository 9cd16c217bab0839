// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.io.File;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    final MinecraftServer server;
    final class_26 states;
    public class_3218(MinecraftServer server, File dataDir) { this.server = server; states = new class_26(dataDir); }
    public MinecraftServer method_8503() { return server; }
    public class_26 method_17983() { return states; }
}
