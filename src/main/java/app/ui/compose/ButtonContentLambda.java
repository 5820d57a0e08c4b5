/*
 * Captures every argument of one composable call in its fields and replays that call when Compose
 * invokes it with a Composer and an Int of change flags. The first constructor stores button
 * arguments with a variant chosen by the caller. The second fixes variant 2 and reuses the same
 * untyped fields for lazy-list arguments. invoke casts each field back to the type its branch
 * expects, so field contents and variant must agree: the second constructor ensures this, and the
 * first leaves it to the caller.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;

import org.daldano.androidtv.ui.base.button.ButtonColors;
import org.daldano.androidtv.ui.base.button.ButtonKt;
import org.daldano.androidtv.ui.base.button.IconButtonKt;

import androidx.compose.foundation.OverscrollEffect;

import androidx.compose.foundation.gestures.FlingBehavior;

import androidx.compose.foundation.interaction.MutableInteractionSource;

// Composable lambda; variant 0 calls ButtonKt.recomposeButton, 1 calls IconButtonKt.recomposeIconButton, 2 calls android.support.v4.media.session.b_2.G.
public final class ButtonContentLambda implements Function2 {

    /**
     * Any value other than 1 or 2, not only 0, falls to the default branch and calls
     * ButtonKt.recomposeButton.
     */
    public final int variant;
    public final Object onClick;
    public final Modifier modifier;
    public final Object onLongClick;
    public final boolean enabled;
    public final Object shape;
    public final Object colors;
    /**
     * Holds the constructor's interactionSource parameter, which is PaddingValues for buttons, or
     * a FlingBehavior in variant 2.
     */
    public final Object interactionSource;
    /**
     * Holds a MutableInteractionSource for buttons, passed in as contentPadding, or an
     * OverscrollEffect in variant 2.
     */
    public final Object contentPadding;
    public final kotlin.Function content;
    /**
     * changed and changed1 are the flags captured when the lambda was created. The button branches
     * pass both unchanged and add the invocation's own flag as the last argument.
     */
    public final int changed;
    public final int changed1;

    /**
     * Pass only 0 or 1 as variant here: with 2, invoke would cast the stored Function0 to
     * LazyListState and throw ClassCastException.
     */
    public ButtonContentLambda(
            final kotlin.jvm.functions.Function0 onClick,
            final Modifier modifier,
            final kotlin.jvm.functions.Function0 onLongClick,
            final boolean enabled,
            final Shape shape,
            final ButtonColors colors,
            final PaddingValues interactionSource,
            final MutableInteractionSource contentPadding,
            final Function3 content,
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
     * Parameters are named after the button fields they occupy. onClick receives the
     * LazyListState, onLongClick the PaddingValues, shape the vertical arrangement, colors the
     * horizontal alignment and content a Function1.
     */
    public ButtonContentLambda(
            final Modifier modifier,
            final LazyListState onClick,
            final PaddingValues onLongClick,
            final androidx.compose.foundation.layout.Arrangement.Vertical shape,
            final Alignment.Horizontal colors,
            final FlingBehavior interactionSource,
            final boolean enabled,
            final OverscrollEffect contentPadding,
            final kotlin.jvm.functions.Function1 content,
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
        switch (this.variant) {
            case 1: {
                final Composer connect = (Composer) o;
                // o2 is unboxed to int, so a null second argument throws NullPointerException.
                final int changed = (Integer) o2;
                final kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.onClick;
                final kotlin.jvm.functions.Function0 onLongClick = (kotlin.jvm.functions.Function0) this.onLongClick;
                final Shape shape = (Shape) this.shape;
                final ButtonColors colors = (ButtonColors) this.colors;
                final PaddingValues interactionSource = (PaddingValues) this.interactionSource;
                final MutableInteractionSource contentPadding = (MutableInteractionSource) this.contentPadding;
                final Function3 content = (Function3) this.content;
                final Modifier modifier = this.modifier;
                final boolean enabled = this.enabled;
                // Both button branches build the same argument list in the same order; only the
                // target function differs.
                final Object unit = IconButtonKt.recomposeIconButton(
                        onClick, modifier, onLongClick, enabled, shape, colors, interactionSource, contentPadding, content,
                        this.changed, this.changed1, connect, changed
                );
                return unit;
            }
            case 2: {
                // o2 is never read in this branch, so the caller's flags are ignored and only the
                // captured values reach G. For example, a captured changed of 0x10 is sent as
                // updateChangedFlags(0x11).
                final Composer connect = (Composer) o;
                final LazyListState onClick = (LazyListState) this.onClick;
                final PaddingValues onLongClick = (PaddingValues) this.onLongClick;
                final androidx.compose.foundation.layout.Arrangement.Vertical shape = (androidx.compose.foundation.layout.Arrangement.Vertical) this.shape;
                final Alignment.Horizontal colors = (Alignment.Horizontal) this.colors;
                final FlingBehavior interactionSource = (FlingBehavior) this.interactionSource;
                final OverscrollEffect contentPadding = (OverscrollEffect) this.contentPadding;
                final kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) this.content;
                final Modifier modifier = this.modifier;
                final boolean enabled = this.enabled;
                // Only this branch passes changed through updateChangedFlags with bit 0 set; the result of G is
                // not used, and Unit is returned.
                android.support.v4.media.session.b_2.G(
                        modifier, onClick, onLongClick, shape, colors, interactionSource, enabled, contentPadding, content,
                        connect, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.changed1
                );
                return Unit.INSTANCE;
            }
            default: {
                final Composer connect = (Composer) o;
                final int changed = (Integer) o2;
                final kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.onClick;
                final kotlin.jvm.functions.Function0 onLongClick = (kotlin.jvm.functions.Function0) this.onLongClick;
                final Shape shape = (Shape) this.shape;
                final ButtonColors colors = (ButtonColors) this.colors;
                final PaddingValues interactionSource = (PaddingValues) this.interactionSource;
                final MutableInteractionSource contentPadding = (MutableInteractionSource) this.contentPadding;
                final Function3 content = (Function3) this.content;
                final Modifier modifier = this.modifier;
                final boolean enabled = this.enabled;
                // The callee's result is returned as is, unlike variant 2, which always returns
                // Unit.
                final Object unit = ButtonKt.recomposeButton(
                        onClick, modifier, onLongClick, enabled, shape, colors, interactionSource, contentPadding, content,
                        this.changed, changed1, connect, changed
                );
                return unit;
            }
        }
    }
}
