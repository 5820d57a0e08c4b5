package app.ui.compose;

import B.N_2;
import B.s_2;

import B5.f_2;

import U.n_2;

import org.daldano.androidtv.ui.base.button.ButtonKt;
import org.daldano.androidtv.ui.base.button.IconButtonKt;

// Composable slot lambda; variant 0 and 1 call ButtonKt, any other variant calls IconButtonKt.
public final class ButtonSlotLambda implements f_2 {

    public final int variant;
    public final N_2 modifier;
    public final f_2 content;

    public ButtonSlotLambda(final N_2 modifier, final f_2 content, final int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int variant = this.variant;
        final s_2 row = (s_2) o;
        final n_2 connect = (n_2) o2;
        // o3 is unboxed, so a null here throws NullPointerException.
        final int changed = (Integer) o3;
        // Every branch gets the same modifier, content and invoke arguments; only the call target
        // differs.
        switch (variant) {
            case 0: {
                final Object unit = ButtonKt.b(this.modifier, this.content, row, connect, changed);
                return unit;
            }
            case 1: {
                final Object unit = ButtonKt.d(this.modifier, this.content, row, connect, changed);
                return unit;
            }
            default: {
                final Object unit = IconButtonKt.a(this.modifier, this.content, row, connect, changed);
                return unit;
            }
        }
    }
}
