/*
 * Forwards a row-content slot. When called with a RowScope, a Composer and an Int of flags, it
 * passes the stored PaddingValues and content, plus those three arguments, to ButtonContentRow for
 * variant 0, ListButtonContentRow for 1 and IconButtonContentRow otherwise.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import org.daldano.androidtv.ui.base.button.ButtonKt;
import org.daldano.androidtv.ui.base.button.IconButtonKt;

// Composable slot lambda; variant 0 and 1 call ButtonKt, any other variant calls IconButtonKt.
public final class ButtonSlotLambda implements Function3 {

    public final int variant;
    /**
     * Despite its name, this field holds PaddingValues, which is passed first to each target.
     */
    public final PaddingValues modifier;
    public final Function3 content;

    public ButtonSlotLambda(final PaddingValues modifier, final Function3 content, final int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int variant = this.variant;
        // The arguments are cast before the switch, so every branch receives the same typed
        // values. A wrong argument type fails with ClassCastException whatever the variant.
        final RowScope row = (RowScope) o;
        final Composer connect = (Composer) o2;
        final int changed = (Integer) o3;
        switch (variant) {
            case 0: {
                final Object unit = ButtonKt.ButtonContentRow(this.modifier, this.content, row, connect, changed);
                return unit;
            }
            case 1: {
                final Object unit = ButtonKt.ListButtonContentRow(this.modifier, this.content, row, connect, changed);
                return unit;
            }
            default: {
                final Object unit = IconButtonKt.IconButtonContentRow(this.modifier, this.content, row, connect, changed);
                return unit;
            }
        }
    }
}
