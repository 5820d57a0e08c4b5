/*
 * Draws a Drawable inside Compose and keeps redrawing it as it animates. A PainterCallback,
 * created on first remember, raises invalidationCount and refreshes sizeState whenever the
 * drawable invalidates itself; i reads invalidationCount so each invalidation leads to a new draw,
 * and h reports the size held in sizeState. Alpha, color filter and layout direction requests are
 * applied straight to the drawable.
 */
package painter;

import F0.K_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;

import m0.e_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import n0.k;

/**
 * Paints an Android Drawable: onRemembered() attaches the callback and starts animation, and onForgotten() undoes
 * both.
 */
public final class DrawablePainter extends s0.b_2 implements RememberObserver {
    public final Drawable drawable;
    /**
     * Lazy, so no callback object exists until onRemembered first asks for it; afterwards the same
     * instance is reused on every later remember.
     */
    public final Lazy<PainterCallback> callbackHolder;
    /**
     * Only its changes matter: PainterCallback increments it on each invalidate and i reads and
     * discards it.
     */
    public final MutableState invalidationCount;
    /**
     * Holds the packed value from intrinsicSizeBits; seeded here and replaced on every
     * invalidateDrawable so h follows the drawable's current intrinsic size.
     */
    public final MutableState sizeState;

    public DrawablePainter(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        this.drawable = drawable;
        this.invalidationCount = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        this.sizeState = SnapshotStateKt.mutableStateOf(new e_2(DrawableUtils.intrinsicSizeBits(drawable)), SnapshotStateKt.structuralEqualityPolicy());
        this.callbackHolder = LazyKt.lazy(() -> new PainterCallback(this));
        // A negative intrinsic dimension means the drawable has no intrinsic size (a ColorDrawable
        // reports -1), so initial bounds are set only when both are real; otherwise drawing sets
        // them later.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final boolean a(float alpha) {
        // Maps alpha onto the drawable's 0 to 255 range: 0.5 becomes 127.5 and rounds to 128, 1.2
        // becomes 306 and is clamped to 255, and negatives clamp to 0; a NaN alpha makes
        // roundToInt throw.
        int clampedAlpha = RangesKt.coerceIn(MathKt.roundToInt(alpha * 255), 0, 255);
        drawable.setAlpha(clampedAlpha);
        return true;
    }

    @Override
    public final void onAbandoned() {
        // Runs the same teardown as onForgotten(), so either path leaves the drawable stopped and detached.
        onForgotten();
    }

    @Override
    public final void onForgotten() {
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        // Hiding comes before clearing the callback, so any invalidation raised while stopping
        // still reaches the painter, and nothing from the drawable reaches it or the main Handler
        // afterwards.
        drawable.setVisible(false, false);
        drawable.setCallback(null);
    }

    @Override
    public final boolean d(k colorFilter) {
        // A null filter clears any filter on the drawable; otherwise the filter held in the k's a
        // field is applied.
        drawable.setColorFilter(colorFilter != null ? colorFilter.a : null);
        return true;
    }

    @Override
    public final void onRemembered() {
        // The callback must be in place before setVisible and start, because those can invalidate
        // or schedule frames at once; setVisible with restart true asks the drawable to restart
        // any animation from the beginning.
        Drawable.Callback callback = callbackHolder.getValue();
        drawable.setCallback(callback);
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public final void f(androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        int direction;
        // Compose's LayoutDirection has two constants, Ltr at ordinal 0 and Rtl at ordinal 1; any
        // other ordinal throws NoWhenBranchMatchedException.
        switch (layoutDirection.ordinal()) {
            case 0:
                direction = View.LAYOUT_DIRECTION_LTR;
                break;
            case 1:
                direction = View.LAYOUT_DIRECTION_RTL;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        drawable.setLayoutDirection(direction);
    }

    @Override
    public final long h() {
        // Reading sizeState through its snapshot state means callers that read the size see
        // updates made by invalidateDrawable.
        return ((e_2) sizeState.getValue()).a;
    }

    @Override
    public final void i(K_2 drawScope) {
        p0.b_2 drawContext = drawScope.j;
        Canvas canvas = drawContext.k.l().canvas;

        // Reading the invalidation count makes this draw observe its changes
        ((Number) invalidationCount.getValue()).intValue();

        try {
            canvas.save();
            int sdkInt = Build.VERSION.SDK_INT;
            // Only an AnimatedImageDrawable on SDK 28, 29 or 30 takes the scaling path; SDK 31 and
            // later, and every other drawable type, get bounds set instead.
            if (sdkInt >= 28 && sdkInt < 31 && (drawable instanceof AnimatedImageDrawable)) {
                // On API 28 through 30, scale the canvas to the draw size instead of setting the bounds
                float widthScaleFactor = e_2.e(drawContext.d()) / e_2.e(h());
                float heightScaleFactor = e_2.c(drawContext.d()) / e_2.c(h());
                canvas.scale(widthScaleFactor, heightScaleFactor);
            } else {
                // Bounds are reset to the draw area on every draw, rounded to whole pixels, so
                // 99.6 by 40.4 becomes 100 by 40 and the drawable fills the area it is drawn into.
                drawable.setBounds(0, 0,
                        MathKt.roundToInt(e_2.e(drawContext.d())),
                        MathKt.roundToInt(e_2.c(drawContext.d())));
            }
            // getNativeCanvas unwraps the Compose Canvas into the android.graphics.Canvas that
            // Drawable.draw needs.
            drawable.draw(AndroidCanvas_androidKt.getNativeCanvas(canvas));
        } finally {
            // Runs even if drawing throws, so it always pairs with canvas.save() above.
            canvas.restore();
        }
    }
}
