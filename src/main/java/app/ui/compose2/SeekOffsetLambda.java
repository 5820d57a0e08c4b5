package app.ui.compose2;

import U.Q0_2;
import androidx.compose.runtime.State;

import e0.l_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.math.MathKt;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import org.daldano.androidtv.ui.composable.LyricsBoxKt;

import u.i0_2;

/**
 * The constructor fixes switchIndex. A State receiver gives 0, which builds the graphics layer. An
 * i0_2 receiver gives 1, which handles the elapsed-time callback.
 */
public final class SeekOffsetLambda implements Function1 {
    public final int switchIndex;
    public final float offsetValue;
    public final Object target;

    public SeekOffsetLambda(State receiver, float offsetValue) {
        this.switchIndex = 0;
        this.offsetValue = offsetValue;
        this.target = receiver;
    }

    @Override
    public final Object invoke(Object composerRef) {
        switch (this.switchIndex) {
            case 0:
                State target = (State)this.target;
                GraphicsLayerScope composer = (GraphicsLayerScope)composerRef;
                return LyricsBoxKt.lyricGraphicsLayer(this.offsetValue, target, composer);
            default:
                i0_2 target2 = (i0_2)this.target;
                long max = ((Long)composerRef).longValue();
                if (!target2.g()) {
                    // Long.MIN_VALUE marks a start time that has not been recorded yet
                    if (((Q0_2) l_2.t(target2.g.k, target2.g)).c == Long.MIN_VALUE) {
                        target2.g.g(max);
                        target2.a.a.setValue(Boolean.TRUE);
                    }

                    // Elapsed time since the recorded start. A nonzero offsetValue divides it
                    // before rounding through roundToLong, so 1000 with 2.0 becomes 500.0. A zero
                    // offsetValue leaves the raw difference and never divides.
                    long div = max - ((Q0_2) l_2.t(target2.g.k, target2.g)).c;
                    float scale = this.offsetValue;
                    if (scale != 0.0F) {
                        div = MathKt.roundToLong((double)div / scale);
                    }

                    // f is only updated while target2.b is null.
                    if (target2.b == null) {
                        target2.f.g(div);
                    }

                    boolean isZeroScale;
                    if (scale == 0.0F) {
                        isZeroScale = true;
                    } else {
                        isZeroScale = false;
                    }

                    // The flag tells h whether div was left undivided because the scale was zero.
                    target2.h(div, isZeroScale);
                }

                Unit invoke = Unit.INSTANCE;
                return invoke;
        }
    }

    public SeekOffsetLambda(i0_2 receiver, float offsetValue) {
        this.switchIndex = 1;
        this.target = receiver;
        this.offsetValue = offsetValue;
    }
}
