// Stand-in for Minecraft's BannedPlayerEntry.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.Date;

public record class_3336(GameProfile profile, Date created, String source, Date expiry, String reason) {}
