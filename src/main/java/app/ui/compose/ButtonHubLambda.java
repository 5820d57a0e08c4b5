package app.ui.compose;

import B5.e_2;
import B5.f_2;

import U.c0_2;
import U.n_2;

import android.content.Context;

import g0.p_2;

import java.util.List;
import java.util.Map;

import l0.t_2;

import n0.P_2;

import org.daldano.androidtv.ui.base.button.ButtonBaseKt;
import org.daldano.androidtv.ui.livetv.ChyloSportsHubKt;
import org.daldano.androidtv.ui.livetv.HubEvent;

import z.i_2;

// Composable lambda; mode 0 calls ButtonBaseKt.b, mode 1 calls ChyloSportsHubKt.n.
public final class ButtonHubLambda implements e_2 {

    /**
     * mode is fixed by which constructor ran, 0 or 1, and selects the branch in invoke.
     */
    public final int mode;
    /**
     * In mode 1 these fields hold other arguments: modifier holds the event, interactionSource the
     * feeds, onClick the item state, onLongClick the context, colors liveTv, shape onSelect and
     * content feedMap.
     */
    public final Object modifier;
    public final Object interactionSource;
    public final boolean enabled;
    public final Object onClick;
    public final Object onLongClick;
    public final Object colors;
    public final Object shape;
    public final Object content;

    public ButtonHubLambda(
            final p_2 modifier,
            final i_2 interactionSource,
            final boolean enabled,
            final B5.a_2 onClick,
            final B5.a_2 onLongClick,
            final m5.i_2 colors,
            final P_2 shape,
            final f_2 content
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

    public ButtonHubLambda(
            final HubEvent event,
            final boolean enabled,
            final List feeds,
            final c0_2 itemState,
            final Context context,
            final t_2 liveTv,
            final B5.c_2 onSelect,
            final Map feedMap
    ) {
        // This field mapping must match the casts in case 1 of invoke; changing one side alone
        // throws ClassCastException there.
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
            // Mode 0 is served by default, so every mode other than 1 takes the ButtonBaseKt path.
            default: {
                final n_2 connect = (n_2) o;
                // o2 is unboxed, so a null here throws NullPointerException.
                final int changed = (Integer) o2;
                final i_2 interactionSource = (i_2) this.interactionSource;
                final B5.a_2 onClick = (B5.a_2) this.onClick;
                final B5.a_2 onLongClick = (B5.a_2) this.onLongClick;
                final m5.i_2 colors = (m5.i_2) this.colors;
                final P_2 shape = (P_2) this.shape;
                final f_2 content = (f_2) this.content;
                final p_2 modifier = (p_2) this.modifier;
                final Object unit = ButtonBaseKt.b(
                        modifier, interactionSource, this.enabled, onClick, onLongClick, colors, shape, content,
                        connect, changed
                );
                return unit;
            }
            case 1: {
                final n_2 connect = (n_2) o;
                final int changed = (Integer) o2;
                final List feeds = (List) this.interactionSource;
                final c0_2 itemState = (c0_2) this.onClick;
                final Context context = (Context) this.onLongClick;
                final t_2 liveTv = (t_2) this.colors;
                final B5.c_2 onSelect = (B5.c_2) this.shape;
                final Map feedMap = (Map) this.content;
                final HubEvent event = (HubEvent) this.modifier;
                final Object unit = ChyloSportsHubKt.n(
                        event, this.enabled, feeds, itemState, context, liveTv, onSelect, feedMap, connect, changed
                );
                return unit;
            }
        }
    }
}
