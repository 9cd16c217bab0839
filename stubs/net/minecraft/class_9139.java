// Stand-in for Minecraft's PacketCodec.
package net.minecraft;

import java.util.function.Function;

public interface class_9139<B, V> {
    V decode(B buf);
    void encode(B buf, V value);

    interface Function3<A, B, C, R> { R apply(A a, B b, C c); }

    static <B, V, T1, T2, T3> class_9139<B, V> method_56436(class_9139<? super B, T1> codec1, Function<V, T1> from1, class_9139<? super B, T2> codec2, Function<V, T2> from2,
            class_9139<? super B, T3> codec3, Function<V, T3> from3, Function3<T1, T2, T3, V> to) {
        return new class_9139<>() {
            public V decode(B buf) { return to.apply(codec1.decode(buf), codec2.decode(buf), codec3.decode(buf)); }
            public void encode(B buf, V value) { codec1.encode(buf, from1.apply(value)); codec2.encode(buf, from2.apply(value)); codec3.encode(buf, from3.apply(value)); }
        };
    }
}
