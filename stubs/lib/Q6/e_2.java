// Stand-in for Kotlin's kotlin.LazyKt under an obfuscated name: lazy(initializer) and
// lazy(mode, initializer).
package Q6;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class e_2 {
    /** A packed integer size as a packed float size. */
    public static long v(long size) {
        return ((long) Float.floatToRawIntBits((float) (int) (size >> 32)) << 32)
                | (Float.floatToRawIntBits((float) (int) size) & 0xffffffffL);
    }

    private e_2() {}

    /** A synchronized lazy value (lazy(initializer)). */
    public static <T> Lazy<T> q(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** A lazy value with the given thread-safety mode (lazy(mode, initializer)). */
    public static <T> Lazy<T> p(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
