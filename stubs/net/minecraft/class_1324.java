// Stand-in for Minecraft's EntityAttributeInstance.
package net.minecraft;

public class class_1324 {
    double base;
    class_1324(double base) { this.base = base; }
    public double method_6201() { return base; }
    public void method_6192(double value) { base = value; }
}
