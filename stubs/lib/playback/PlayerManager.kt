// Plain stand-in for the media player's internals under an invented name: its current playback settings.
package playback

class PlayerManager(@JvmField val settings: Settings) {
	class Settings(@JvmField val sessionValue: Any?)
}
