/*
 * Holds the arguments of one of two composable calls in untyped fields and replays the call when
 * invoked with a Composer and change flags. Each constructor fixes mode, so the fields always hold
 * the types its branch casts them back to. The second constructor reuses the button-named fields
 * for hub data, so a field's name matches its contents only in mode 0.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import android.content.Context;

import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.ui.graphics.Shape;

import org.daldano.androidtv.ui.base.button.ButtonBaseKt;
import org.daldano.androidtv.ui.livetv.ChyloSportsHubKt;
import org.daldano.androidtv.ui.livetv.HubEvent;

import androidx.compose.foundation.interaction.MutableInteractionSource;

// Composable lambda; mode 0 calls ButtonBaseKt.ButtonSurface, mode 1 calls ChyloSportsHubKt.hubFeedButtons.
public final class ButtonHubLambda implements Function2 {

    /**
     * Set only by the constructors, to 0 or 1. invoke treats 1 as the hub branch and every other
     * value as the button branch.
     */
    public final int mode;
    public final Object modifier;
    public final Object interactionSource;
    public final boolean enabled;
    public final Object onClick;
    public final Object onLongClick;
    public final Object colors;
    public final Object shape;
    public final Object content;

    public ButtonHubLambda(
            final Modifier modifier,
            final MutableInteractionSource interactionSource,
            final boolean enabled,
            final kotlin.jvm.functions.Function0 onClick,
            final kotlin.jvm.functions.Function0 onLongClick,
            final kotlin.Pair colors,
            final Shape shape,
            final Function3 content
    ) {
        this.mode = 0;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
    }

    /**
     * Field mapping for mode 1: modifier holds the HubEvent, interactionSource the feeds list,
     * onClick the MutableState, onLongClick the Context, colors the FocusRequester, shape the
     * onSelect Function1 and content the feed Map.
     */
    public ButtonHubLambda(
            final HubEvent event,
            final boolean enabled,
            final List feeds,
            final MutableState itemState,
            final Context context,
            final FocusRequester liveTv,
            final kotlin.jvm.functions.Function1 onSelect,
            final Map feedMap
    ) {
        this.mode = 1;
        this.modifier = event;
        this.enabled = enabled;
        this.interactionSource = feeds;
        this.onClick = itemState;
        this.onLongClick = context;
        this.colors = liveTv;
        this.shape = onSelect;
        this.content = feedMap;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            // default is listed first, but Java still matches case 1 when mode is 1; every other
            // mode takes this branch.
            default: {
                final Composer connect = (Composer) o;
                final int changed = (Integer) o2;
                final MutableInteractionSource interactionSource = (MutableInteractionSource) this.interactionSource;
                final kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.onClick;
                final kotlin.jvm.functions.Function0 onLongClick = (kotlin.jvm.functions.Function0) this.onLongClick;
                final kotlin.Pair colors = (kotlin.Pair) this.colors;
                final Shape shape = (Shape) this.shape;
                final Function3 content = (Function3) this.content;
                final Modifier modifier = (Modifier) this.modifier;
                // The invocation's Composer and flags are appended after the captured arguments,
                // and the callee's return value is passed back unchanged.
                final Object unit = ButtonBaseKt.ButtonSurface(
                        modifier, interactionSource, this.enabled, onClick, onLongClick, colors, shape, content,
                        connect, changed
                );
                return unit;
            }
            case 1: {
                final Composer connect = (Composer) o;
                final int changed = (Integer) o2;
                final List feeds = (List) this.interactionSource;
                final MutableState itemState = (MutableState) this.onClick;
                final Context context = (Context) this.onLongClick;
                final FocusRequester liveTv = (FocusRequester) this.colors;
                final kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.shape;
                final Map feedMap = (Map) this.content;
                final HubEvent event = (HubEvent) this.modifier;
                // Arguments follow the mode 1 constructor's parameter order, so the casts above
                // undo the field mapping exactly.
                final Object unit = ChyloSportsHubKt.hubFeedButtons(
                        event, this.enabled, feeds, itemState, context, liveTv, onSelect, feedMap, connect, changed
                );
                return unit;
            }
        }
    }
}
