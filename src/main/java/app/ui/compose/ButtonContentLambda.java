package app.ui.compose;

import B.N_2;
import B.O_2;

import B5.e_2;
import B5.f_2;

import D.A_2;

import U.b_2;
import U.n_2;

import g0.g_2;
import g0.p_2;

import m5.y_2;

import n0.P_2;

import org.daldano.androidtv.ui.base.button.ButtonColors;
import org.daldano.androidtv.ui.base.button.ButtonKt;
import org.daldano.androidtv.ui.base.button.IconButtonKt;

import w.s_2;

import y.k;

import z.i_2;

// Composable lambda; variant 0 calls ButtonKt.c, 1 calls IconButtonKt.b, 2 calls b_2.G.
public final class ButtonContentLambda implements e_2 {

    /**
     * The first constructor takes variant from the caller, while the second always sets 2; invoke
     * picks its casts from this value.
     */
    public final int variant;
    public final Object onClick;
    public final p_2 modifier;
    public final Object onLongClick;
    public final boolean enabled;
    public final Object shape;
    public final Object colors;
    public final Object interactionSource;
    public final Object contentPadding;
    public final m5.e_2 content;
    public final int changed;
    public final int changed1;

    /**
     * Pass 0 or 1 only; case 2 casts the fields to the types the second constructor stores, such
     * as A_2, O_2, g_2 and k.
     */
    public ButtonContentLambda(
            final B5.a_2 onClick,
            final p_2 modifier,
            final B5.a_2 onLongClick,
            final boolean enabled,
            final P_2 shape,
            final ButtonColors colors,
            final N_2 interactionSource,
            final i_2 contentPadding,
            final f_2 content,
            final int changed,
            final int changed1,
            final int variant
    ) {
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The same generic fields are reused under the button names, so onClick holds an A_2, colors a
     * g_2 and interactionSource a k.
     */
    public ButtonContentLambda(
            final p_2 modifier,
            final A_2 onClick,
            final O_2 onLongClick,
            final B.f_2 shape,
            final g_2 colors,
            final k interactionSource,
            final boolean enabled,
            final s_2 contentPadding,
            final B5.c_2 content,
            final int changed,
            final int changed1
    ) {
        this.variant = 2;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.shape = shape;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Variants 0 and 1 forward both stored changed values plus the unboxed o2; variant 2 never
        // reads o2.
        switch (this.variant) {
            case 1: {
                final n_2 connect = (n_2) o;
                final int changed = (Integer) o2;
                final B5.a_2 onClick = (B5.a_2) this.onClick;
                final B5.a_2 onLongClick = (B5.a_2) this.onLongClick;
                final P_2 shape = (P_2) this.shape;
                final ButtonColors colors = (ButtonColors) this.colors;
                final N_2 interactionSource = (N_2) this.interactionSource;
                final i_2 contentPadding = (i_2) this.contentPadding;
                final f_2 content = (f_2) this.content;
                final p_2 modifier = this.modifier;
                final boolean enabled = this.enabled;
                final Object unit = IconButtonKt.b(
                        onClick, modifier, onLongClick, enabled, shape, colors, interactionSource, contentPadding, content,
                        this.changed, this.changed1, connect, changed
                );
                return unit;
            }
            case 2: {
                final n_2 connect = (n_2) o;
                final A_2 onClick = (A_2) this.onClick;
                final O_2 onLongClick = (O_2) this.onLongClick;
                final B.f_2 shape = (B.f_2) this.shape;
                final g_2 colors = (g_2) this.colors;
                final k interactionSource = (k) this.interactionSource;
                final s_2 contentPadding = (s_2) this.contentPadding;
                final B5.c_2 content = (B5.c_2) this.content;
                final p_2 modifier = this.modifier;
                final boolean enabled = this.enabled;
                // Only this branch passes changed through b_2.B with bit 0 set; the result of G is
                // not used, and y_2.a is returned.
                android.support.v4.media.session.b_2.G(
                        modifier, onClick, onLongClick, shape, colors, interactionSource, enabled, contentPadding, content,
                        connect, b_2.B(this.changed | 0x1), this.changed1
                );
                return y_2.a;
            }
            default: {
                final n_2 connect = (n_2) o;
                final int changed = (Integer) o2;
                final B5.a_2 onClick = (B5.a_2) this.onClick;
                final B5.a_2 onLongClick = (B5.a_2) this.onLongClick;
                final P_2 shape = (P_2) this.shape;
                final ButtonColors colors = (ButtonColors) this.colors;
                final N_2 interactionSource = (N_2) this.interactionSource;
                final i_2 contentPadding = (i_2) this.contentPadding;
                final f_2 content = (f_2) this.content;
                final p_2 modifier = this.modifier;
                final boolean enabled = this.enabled;
                // changed1 here resolves to the field this.changed1, as no local of that name
                // exists.
                final Object unit = ButtonKt.c(
                        onClick, modifier, onLongClick, enabled, shape, colors, interactionSource, contentPadding, content,
                        this.changed, changed1, connect, changed
                );
                return unit;
            }
        }
    }
}
