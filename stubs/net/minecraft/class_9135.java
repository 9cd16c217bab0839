// Stand-in for Minecraft's PacketCodecs.
package net.minecraft;

public class class_9135 {
    public static final class_9139<class_2540, Double> field_48553 = new class_9139<>() {
        public Double decode(class_2540 buf) { return buf.readDouble(); }
        public void encode(class_2540 buf, Double value) { buf.writeDouble(value); }
    };
}
