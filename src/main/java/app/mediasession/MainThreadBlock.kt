package app.mediasession

import app.player.AudioPlayer

/** Resumes the player that plays now; run on the main thread. */
class MainThreadBlock(private val holder: PlaybackSession) : Runnable {
	override fun run() {
		(holder.playback.player.k as AudioPlayer?)?.resume()
	}
}
