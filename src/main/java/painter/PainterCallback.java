package painter;

import C5.Intrinsics;

import androidx.compose.runtime.MutableState;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import m0.e_2;

import kotlin.Lazy;

/**
 * A [Drawable.Callback] that makes the [DrawablePainter] redraw when its drawable is invalidated.
 */
public final class PainterCallback implements Drawable.Callback {
    public final DrawablePainter painter;

    public PainterCallback(DrawablePainter painter) {
        this.painter = painter;
    }

    /**
     * Bumping the counter makes draws that read it run again; the size is re-read too, since an
     * invalidated drawable may now report a different intrinsic size.
     */
    @Override
    public final void invalidateDrawable(Drawable d) {
        Intrinsics.e(d, "d");
        MutableState invalidationCount = painter.invalidationCount;
        invalidationCount.setValue(((Number) invalidationCount.getValue()).intValue() + 1);
        painter.sizeState.setValue(new e_2(DrawableUtils.intrinsicSizeBits(painter.drawable)));
    }

    /**
     * Frames are posted on the main handler at the absolute uptime the drawable asks for, and
     * unscheduling removes that same runnable.
     */
    @Override
    public final void scheduleDrawable(Drawable d, Runnable what, long when) {
        Intrinsics.e(d, "d");
        Intrinsics.e(what, "what");
        ((Handler) ((Lazy) DrawableUtils.mainHandler).getValue()).postAtTime(what, when);
    }

    @Override
    public final void unscheduleDrawable(Drawable d, Runnable what) {
        Intrinsics.e(d, "d");
        Intrinsics.e(what, "what");
        ((Handler) ((Lazy) DrawableUtils.mainHandler).getValue()).removeCallbacks(what);
    }
}
