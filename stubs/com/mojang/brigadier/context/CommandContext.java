// Stand-in for Brigadier's CommandContext.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
    final S source;
    final Map<String, Object> values;
    public CommandContext(S source, Map<String, Object> values) { this.source = source; this.values = values; }
    public S getSource() { return source; }
    /**
     * Missing names give null; Brigadier throws.
     */
    public <V> V getArgument(String name, Class<V> type) { return type.cast(values.get(name)); }
}
