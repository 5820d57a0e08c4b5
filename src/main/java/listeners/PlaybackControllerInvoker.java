/*
 * Exposes two PlaybackController operations as a Kotlin Function1 selected by id: 0 calls
 * playNextUp with the argument cast to BaseItemDto, and every other id calls e with it cast to
 * Integer, so a mismatched argument type throws ClassCastException.
 */
package listeners;

import kotlin.jvm.functions.Function1;

import org.daldano.androidtv.ui.playback.PlaybackController;
import org.daldano.sdk.model.api.BaseItemDto;

public final class PlaybackControllerInvoker implements Function1 {
    public final int id;
    public final PlaybackController controller;

    public PlaybackControllerInvoker(PlaybackController controller, int id) {
        this.id = id;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return PlaybackController.playNextUp(this.controller, (BaseItemDto) obj);
            default:
                return PlaybackController.e(this.controller, (Integer) obj);
        }
    }
}
