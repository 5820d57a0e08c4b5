package org.daldano.androidtv.ui.playback

/** Video playback control. Only its delayed action is in the app so far (the task glue runs it); playback comes with its own issue. */
class PlaybackController {
	/** What to run once a posted delay is over. */
	var delayedAction: (() -> Unit)? = null

	companion object {
		@JvmStatic
		fun runDelayedAction(controller: PlaybackController) {
			controller.delayedAction?.invoke()
		}
	}
}
