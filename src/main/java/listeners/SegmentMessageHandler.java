/*
 * Receives PlayerMessage deliveries from the Media3 player for one media segment and hands them,
 * with the message type and payload, to a helper chosen by id: 0 offers to skip the segment and
 * any other id skips it.
 */
package listeners;

import androidx.media3.exoplayer.PlayerMessage;

import org.daldano.androidtv.ui.playback.PlaybackController;
import org.daldano.androidtv.ui.playback.PlaybackControllerHelperKt;
import org.daldano.sdk.model.api.MediaSegmentDto;

public final class SegmentMessageHandler implements PlayerMessage.Target {
    public final int id;
    public final PlaybackController controller;
    public final MediaSegmentDto segment;

    public SegmentMessageHandler(PlaybackController controller, MediaSegmentDto segment, int id) {
        this.id = id;
        this.controller = controller;
        this.segment = segment;
    }

    @Override
    public final void handleMessage(int what, Object obj) {
        switch (this.id) {
            case 0:
                PlaybackControllerHelperKt.offerSkip(this.controller, this.segment, what, obj);
                return;
            default:
                PlaybackControllerHelperKt.skipSegment(this.controller, this.segment, what, obj);
                return;
        }
    }
}
