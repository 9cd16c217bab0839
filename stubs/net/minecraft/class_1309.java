// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
    float health = 20;
    final Map<class_1320, class_1324> attributes = new HashMap<>();
    public final Map<class_1291, class_1293> effects = new HashMap<>();
    public class_1309(class_1937 world) { super(world); }
    public class_1324 method_5996(class_1320 attribute) { return attributes.computeIfAbsent(attribute, a -> new class_1324(a.fallback)); }
    public float method_6032() { return health; }
    /**
     * Stores the value as given; Minecraft clamps health to between zero and the maximum health.
     */
    public void method_6033(float value) { health = value; }
    public boolean method_6092(class_1293 effect) { return effects.put(effect.effect(), effect) == null; }
    public boolean method_6016(class_1291 effect) { return effects.remove(effect) != null; }
    /** onDeath, which fires AFTER_DEATH. */
    public void method_6078(class_1282 source) { ServerLivingEntityEvents.AFTER_DEATH.listeners.forEach(l -> l.afterDeath(this, source)); }
}
