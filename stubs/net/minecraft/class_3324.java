// Stand-in for Minecraft's PlayerManager.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
    final MinecraftServer server;
    final List<class_3222> players = new ArrayList<>();
    final class_3335 bans = new class_3335();
    public final Set<GameProfile> operators = new HashSet<>();
    public class_3324(MinecraftServer server) { this.server = server; }
    public List<class_3222> method_14571() { return players; }
    public class_3335 method_14563() { return bans; }

    /** Host action: a player joins. */
    public class_3222 connect(String name) {
        // The UUID hashes the bare name, while Minecraft's offline UUIDs hash "OfflinePlayer:"
        // before it.
        players.add(new class_3222(server, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name)));
        return players.get(players.size() - 1);
    }
}
