/*
 * Shared helpers for the painter classes: a lazily built main-thread Handler and a function that
 * packs a drawable's intrinsic width and height into one long as two float bit patterns.
 */
package painter;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class DrawableUtils {
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the first access must not race between threads.
     */
    public static final Lazy<Handler> mainHandler = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new Handler(Looper.getMainLooper()));

    public static final long intrinsicSizeBits(Drawable drawable) {
        if (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) {
            // Both dimensions packed as NaN: no intrinsic size
            return 9205357640488583168L;
        }
        // The width's float bits fill the upper 32 bits and the height's the lower 32, masked so
        // they stay in the low half; 100 by 50 gives 0x42C8000042480000.
        return ((long) Float.floatToRawIntBits((float) drawable.getIntrinsicWidth())) << 32 | (((long) Float.floatToRawIntBits((float) drawable.getIntrinsicHeight())) & 4294967295L);
    }
}
