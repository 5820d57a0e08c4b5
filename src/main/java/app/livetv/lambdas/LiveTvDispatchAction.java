/*
 * Stateless one-argument function whose kind picks one of twelve mappings. Kinds 0 to 9 forward
 * the argument to a live TV or sports hub accessor. Kind 10 picks a value by whether the device
 * has the leanback feature. Any other kind tests a timer's status. No field besides kind is held.
 */
package app.livetv.lambdas;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import app.dispatch.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import app.dispatch.CompositionHelper;
import androidx.compose.runtime.CompositionLocal;

import org.daldano.androidtv.ui.livetv.HubEvent;

import org.daldano.androidtv.ui.livetv.Bouquet;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;
import org.daldano.androidtv.ui.livetv.ChyloSportsHubKt;
import org.daldano.androidtv.ui.livetv.HubFeed;
import org.daldano.sdk.model.api.BaseItemDto;

import leanback.LeanbackFeature;
import leanback.LeanbackResult;

import org.daldano.sdk.model.api.TimerInfoDto;

public final class LiveTvDispatchAction implements Function1 {
    public final int kind;

    public LiveTvDispatchAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 10 uses this variable; every other branch returns directly.
        Object result;
        switch (kind) {
            case 0:
                return ChyloLiveTvKt.viewStateLabel((Bouquet) obj);
            case 1:
                // Kinds 1 to 5 all take a BaseItemDto, kinds 6 and 7 take a HubEvent, 8 a String
                // and 9 a HubFeed.
                return ChyloLiveTvKt.itemTitle((BaseItemDto) obj);
            case 2:
                return ChyloLiveTvKt.itemSubtitle((BaseItemDto) obj);
            case 3:
                return ChyloLiveTvKt.itemImageUrl((BaseItemDto) obj);
            case 4:
                return ChyloLiveTvKt.itemKey((BaseItemDto) obj);
            case 5:
                return ChyloLiveTvKt.itemDescription((BaseItemDto) obj);
            case 6:
                return ChyloSportsHubKt.sportsHubItemKey((HubEvent) obj);
            case 7:
                return ChyloSportsHubKt.sportsHubItemType((HubEvent) obj);
            case 8:
                return ChyloSportsHubKt.sportsHubLabel((String) obj);
            case 9:
                return ChyloSportsHubKt.hubFeedKey((HubFeed) obj);
            case 10:
                // The argument must be a composition-local accessor scope. The Context is read from it to reach the
                // package manager.
                CompositionLocalAccessorScope composerScope = (CompositionLocalAccessorScope) obj;
                // The value of this composition local is cast to Context below, so it must hold
                // one or the cast throws.
                CompositionLocal compositionLocal = AndroidCompositionLocals_androidKt.b;
                // Picks a different value on devices with the leanback (TV) feature.
                if (((Context) CompositionHelper.readLocal(composerScope, compositionLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    result = LeanbackFeature.leanbackValue;
                } else {
                    result = LeanbackResult.defaultValue;
                }
                return result;
            default:
                // Kinds 11 and up, and negative kinds, treat the argument as a TimerInfoDto. The
                // result is true unless its status equals 2, boxed to Boolean.
                return !(((TimerInfoDto) obj).status == 2);
        }
    }
}
