/*
 * Connects Drawable callbacks to a DrawablePainter: invalidations update the painter's snapshot
 * state, while frame scheduling for animations goes through the shared main-thread Handler from
 * DrawableUtils.
 */
package painter;

import androidx.compose.runtime.MutableState;

import android.graphics.drawable.Drawable;

import m0.e_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A [Drawable.Callback] that makes the [DrawablePainter] redraw when its drawable is invalidated.
 */
public final class PainterCallback implements Drawable.Callback {
    public final DrawablePainter painter;

    public PainterCallback(DrawablePainter painter) {
        this.painter = painter;
    }

    @Override
    public final void invalidateDrawable(Drawable d) {
        Intrinsics.checkNotNullParameter(d, "d");
        MutableState invalidationCount = painter.invalidationCount;
        // Each call raises the count by exactly one, so the stored value always differs from the
        // last and the structural equality policy reports a change.
        invalidationCount.setValue(((Number) invalidationCount.getValue()).intValue() + 1);
        // The size is recomputed on each invalidate so h picks up any change in the drawable's
        // intrinsic width or height.
        painter.sizeState.setValue(new e_2(DrawableUtils.intrinsicSizeBits(painter.drawable)));
    }

    @Override
    public final void scheduleDrawable(Drawable d, Runnable what, long when) {
        Intrinsics.checkNotNullParameter(d, "d");
        Intrinsics.checkNotNullParameter(what, "what");
        // when is an uptime-millis time, the base Handler.postAtTime expects, so each frame runs
        // on the main thread at the moment the drawable asked for.
        DrawableUtils.mainHandler.getValue().postAtTime(what, when);
    }

    @Override
    public final void unscheduleDrawable(Drawable d, Runnable what) {
        Intrinsics.checkNotNullParameter(d, "d");
        Intrinsics.checkNotNullParameter(what, "what");
        // removeCallbacks drops every pending post of this Runnable on the main Handler, not just
        // the most recent one.
        DrawableUtils.mainHandler.getValue().removeCallbacks(what);
    }
}
