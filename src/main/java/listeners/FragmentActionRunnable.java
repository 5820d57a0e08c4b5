/*
 * Runs one of three actions on a playback overlay fragment, fixed by the id given at construction:
 * 0 hides the title panel and 1 shows it.
 */
package listeners;

import org.daldano.androidtv.ui.playback.CustomPlaybackOverlayFragment;

public final class FragmentActionRunnable implements Runnable {
    public final int id;
    public final CustomPlaybackOverlayFragment fragment;

    public FragmentActionRunnable(CustomPlaybackOverlayFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                CustomPlaybackOverlayFragment.hideTitlePanel(this.fragment);
                return;
            case 1:
                CustomPlaybackOverlayFragment.showTitlePanel(this.fragment);
                return;
            // Every id other than 0 and 1, negative ones included, makes the runnable go back.
            default:
                CustomPlaybackOverlayFragment.goBack(this.fragment);
                return;
        }
    }
}
