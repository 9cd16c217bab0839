// Stand-in for Minecraft's ClientWorld: keeps the particles it spawned.
package net.minecraft;

import java.util.*;

public class class_638 extends class_1937 {
    public record Particle(class_2390 effect, double x, double y, double z, double vx, double vy, double vz) {}
    public final List<Particle> particles = new ArrayList<>();
    /**
     * Records the particle; Minecraft's client renders it instead.
     */
    public void method_8406(class_2390 effect, double x, double y, double z, double vx, double vy, double vz) { particles.add(new Particle(effect, x, y, z, vx, vy, vz)); }
}
