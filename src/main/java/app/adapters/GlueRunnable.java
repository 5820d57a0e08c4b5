/*
 * Runs one of two actions on a playback transport glue: kind 0 runs the primary action, and any
 * other kind runs the secondary one.
 */
package app.adapters;

import org.daldano.androidtv.ui.playback.overlay.CustomPlaybackTransportControlGlue;

public final class GlueRunnable
        implements Runnable {
  public final int kind;
  public final CustomPlaybackTransportControlGlue glue;
  public GlueRunnable(CustomPlaybackTransportControlGlue glue, int n) {
    this.kind = n;
    this.glue = glue;
  }
  @Override
  public void run() {
    switch (kind) {
      case 0: {
        CustomPlaybackTransportControlGlue.runPrimaryAction(glue);
        break;
      }
      default: {
        CustomPlaybackTransportControlGlue.runSecondaryAction(glue);
      }
    }
  }
}
