// Stand-in for Minecraft's AdvancementProgress.
package net.minecraft;

import java.util.*;

public class class_167 {
    final List<String> criteria;
    final Set<String> obtained = new HashSet<>();
    class_167(List<String> criteria) { this.criteria = criteria; }
    public boolean method_740() { return obtained.containsAll(criteria); }
    public List<String> method_731() { return criteria.stream().filter(c -> !obtained.contains(c)).toList(); }
}
