package app.service

/** A part of audio playback that the playback manager starts once it is registered (the media notification). */
abstract class MediaComponent {
	lateinit var manager: PlaybackManager

	fun scope() = manager.scope

	fun playerConfig() = manager.commands

	fun services() = manager

	abstract fun start()
}
