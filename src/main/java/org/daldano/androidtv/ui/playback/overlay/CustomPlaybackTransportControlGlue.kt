package org.daldano.androidtv.ui.playback.overlay

import android.os.Handler
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.leanback.media.PlaybackTransportControlGlue
import androidx.leanback.media.PlayerAdapter
import androidx.leanback.widget.Action
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.media3.common.Player
import app.adapters.GlueRunnable
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.playback.CustomPlaybackOverlayFragment
import org.daldano.sdk.model.api.BaseItemKind

/**
 * The player's transport row, under the overlay's controls: the seek bar with the position and the length, and while a
 * channel plays the guide as its secondary action. The remote's play/pause key runs the primary action, play or pause;
 * the guide key runs the secondary one.
 */
class CustomPlaybackTransportControlGlue(private val fragment: CustomPlaybackOverlayFragment, player: Player) :
	PlaybackTransportControlGlue<CustomPlaybackTransportControlGlue.Adapter>(fragment.requireContext(), Adapter(player)) {
	private val guideAction = Action(GUIDE_ACTION_ID, fragment.getString(R.string.lbl_live_tv_guide)).apply {
		icon = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_tv)
	}

	init {
		// The overlay shows and hides the row with its own controls.
		isControlsOverlayAutoHideEnabled = false
	}

	// The overlay's controls play, pause and seek by steps: the row has no primary actions of its own.
	override fun onCreatePrimaryActions(primaryActionsAdapter: ArrayObjectAdapter) = Unit

	override fun onCreateSecondaryActions(secondaryActionsAdapter: ArrayObjectAdapter) {
		if (fragment.playbackController.currentItem?.type == BaseItemKind.TV_CHANNEL) secondaryActionsAdapter.add(guideAction)
	}

	override fun onActionClicked(action: Action) {
		if (action === guideAction) GlueRunnable(this, 1).run() else super.onActionClicked(action)
	}

	override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean = when (keyCode) {
		KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> run(event, 0)
		KeyEvent.KEYCODE_GUIDE -> run(event, 1)
		else -> super.onKey(v, keyCode, event)
	}

	private fun run(event: KeyEvent, kind: Int): Boolean {
		if (event.action == KeyEvent.ACTION_DOWN) GlueRunnable(this, kind).run()
		return true
	}

	/** The glue's view of the player: whether it plays, its position and length, and play and pause. */
	class Adapter(private val player: Player) : PlayerAdapter(), Player.Listener {
		private val handler = Handler(player.applicationLooper)
		private val progress = Runnable { updateProgress() }

		init {
			player.addListener(this)
		}

		override fun play() = player.play()
		override fun pause() = player.pause()
		override fun isPlaying() = player.playWhenReady
		override fun getDuration() = player.duration.takeIf { it >= 0 } ?: -1
		override fun getCurrentPosition() = player.currentPosition

		override fun onDetachedFromHost() {
			handler.removeCallbacks(progress)
			player.removeListener(this)
		}

		// The length is known once the player is ready.
		override fun onPlaybackStateChanged(playbackState: Int) = callback.onDurationChanged(this)

		/** While the row shows, its position follows the player's every second. */
		override fun setProgressUpdatingEnabled(enabled: Boolean) {
			handler.removeCallbacks(progress)
			if (enabled) handler.post(progress)
		}

		private fun updateProgress() {
			callback.onCurrentPositionChanged(this)
			handler.postDelayed(progress, PROGRESS_MS)
		}
	}

	companion object {
		private const val GUIDE_ACTION_ID = 1L
		private const val PROGRESS_MS = 1_000L

		/** Plays, or pauses while the video plays. */
		@JvmStatic
		fun runPrimaryAction(glue: CustomPlaybackTransportControlGlue) = if (glue.isPlaying) glue.pause() else glue.play()

		/** Shows the guide, while a channel plays. */
		@JvmStatic
		fun runSecondaryAction(glue: CustomPlaybackTransportControlGlue) = glue.fragment.showGuide()
	}
}
