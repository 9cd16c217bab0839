// Stand-in for Minecraft's NbtCompound, as text properties.
package net.minecraft;

import java.util.Properties;

public class class_2487 extends Properties {
    public boolean method_10577(String key) { return Boolean.parseBoolean(getProperty(key)); }
    public void method_10556(String key, boolean value) { setProperty(key, String.valueOf(value)); }
}
