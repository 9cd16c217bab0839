// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1657 extends class_1309 {
    final GameProfile profile;
    final class_1661 inventory = new class_1661();
    final class_1656 abilities = new class_1656();
    public class_1657(class_1937 world, GameProfile profile) { super(world); this.profile = profile; }
    public GameProfile method_7334() { return profile; }
    public class_2561 method_5477() { return class_2561.method_43470(profile.name()); }
    public class_1661 method_31548() { return inventory; }
    public class_1656 method_31549() { return abilities; }
    public class_1799 method_6047() { return inventory.field_7547.get(inventory.field_7545); }
}
