/*
 * Composable content callback for a channel logo. It holds a modifier, a label, an alpha, a scale
 * type and two ints, and on each call forwards them with the Composer and the caller's int. Kind 0
 * calls channelLogo and any other kind calls channelLogoFallback.
 */
package app.livetv.lambdas;

import kotlin.jvm.functions.Function2;

import android.widget.ImageView;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;

public final class LiveTvChannelAction implements Function2 {
    public final int kind;
    public final Modifier source;
    public final String label;
    public final float alpha;
    public final ImageView.ScaleType scaleType;
    public final int index;
    public final int pageSize;

    public LiveTvChannelAction(Modifier channelSource,
            String label, float alpha, ImageView.ScaleType scaleType, int index, int pageSize, int kind) {
        this.kind = kind;
        source = channelSource;
        this.label = label;
        this.alpha = alpha;
        this.scaleType = scaleType;
        this.index = index;
        this.pageSize = pageSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, or the cast or unboxing throws.
        switch (kind) {
            // Both branches pass the captured values in identical order, so kind alone decides
            // which of the two composables is called.
            case 0:
                return ChyloLiveTvKt.channelLogo(source, label, alpha, scaleType, index,
                        pageSize, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ChyloLiveTvKt.channelLogoFallback(source, label, alpha, scaleType, index,
                        pageSize, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
