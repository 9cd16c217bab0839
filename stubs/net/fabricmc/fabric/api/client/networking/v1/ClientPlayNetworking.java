// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.*;

@SuppressWarnings("unchecked")
public final class ClientPlayNetworking {
    static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        if (PayloadTypeRegistry.playS2C().codec(id) == null) throw new IllegalArgumentException("No payload type is registered for " + id.id());
        return RECEIVERS.putIfAbsent(id, handler) == null;
    }

    /** Host action: the network brings a payload, encoded and decoded by its codec. */
    public static <T extends class_8710> void deliver(T payload) {
        // The handler runs at once on this thread, where Fabric runs it on the client thread.
        class_9139<class_2540, T> codec = PayloadTypeRegistry.playS2C().codec(payload.method_56479());
        class_2540 buf = new class_2540();
        codec.encode(buf, payload);
        ((PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479())).receive(codec.decode(buf), class_310::method_1551);
    }

    public interface PlayPayloadHandler<T> { void receive(T payload, Context context); }
    public interface Context { class_310 client(); }
}
