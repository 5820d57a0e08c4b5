/*
 * Forwards a dialog click to one of five handlers on a playback overlay fragment, passing the item
 * fixed at construction together with the dialog and the clicked index. The id picks the handler:
 * 0 program popup choice, 1 record confirmed, 2 cancel-recording confirmed, 3 confirm declined,
 * and any other value tunes to the channel.
 */
package listeners;

import android.content.DialogInterface;

import org.daldano.androidtv.ui.playback.CustomPlaybackOverlayFragment;
import org.daldano.sdk.model.api.BaseItemDto;

public final class OverlayDialogClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final CustomPlaybackOverlayFragment fragment;
    public final BaseItemDto item;

    public OverlayDialogClickListener(CustomPlaybackOverlayFragment fragment, BaseItemDto item, int id) {
        this.id = id;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.id) {
            case 0:
                CustomPlaybackOverlayFragment.onProgramPopupChoice(this.fragment, this.item, dialog, which);
                return;
            case 1:
                CustomPlaybackOverlayFragment.onRecordConfirmed(this.fragment, this.item, dialog, which);
                return;
            case 2:
                CustomPlaybackOverlayFragment.onCancelRecordingConfirmed(this.fragment, this.item, dialog, which);
                return;
            case 3:
                CustomPlaybackOverlayFragment.onConfirmDeclined(this.fragment, this.item, dialog, which);
                return;
            default:
                CustomPlaybackOverlayFragment.tuneToChannel(this.fragment, this.item, dialog, which);
                return;
        }
    }
}
