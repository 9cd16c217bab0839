// Stand-in for Minecraft's ServerPlayerEntity: keeps its chat messages.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    final MinecraftServer server;
    final class_2985 advancements = new class_2985();
    public final class_3244 field_13987 = new class_3244(this);
    public final List<String> messages = new ArrayList<>();
    public class_3222(MinecraftServer server, GameProfile profile) { super(server.method_3847(class_1937.field_25179), profile); this.server = server; }
    public MinecraftServer method_5682() { return server; }
    public class_3218 method_51469() { return (class_3218) world; }
    public class_2985 method_14236() { return advancements; }
    /**
     * Only records the text; Minecraft sends it to the player's client.
     */
    public void method_43496(class_2561 message) { messages.add(message.getString()); }
}
