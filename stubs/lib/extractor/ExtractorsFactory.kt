// Plain stand-in for the media player's extractors factory under an invented name: its settings.
package extractor

class ExtractorsFactory {
	@JvmField var flags = 0
	@JvmField var constantBitrateSeeking = false
	@JvmField var constantBitrateSeekingAlways = false
}
