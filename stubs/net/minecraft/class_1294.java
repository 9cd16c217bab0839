// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5904 = new class_1291(), field_5917 = new class_1291(), field_5923 = new class_1291(),
        field_18980 = new class_1291(), field_5925 = new class_1291(), field_5926 = new class_1291(), field_5918 = new class_1291();
}
