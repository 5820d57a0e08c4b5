package app.playback

/** Where audio playback stands. */
enum class PlaybackStatus { IDLE, PLAYING, PAUSED, ENDED }
