// Stand-in for Minecraft's PacketByteBuf.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_2540 {
    final ByteBuffer bytes = ByteBuffer.allocate(1 << 16);
    int read;
    public void writeDouble(double value) { bytes.putDouble(value); }
    public double readDouble() { read += 8; return bytes.getDouble(read - 8); }
}
