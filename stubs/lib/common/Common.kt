// Plain stand-ins for the media library's audio attributes, offload preferences and a value supplier under invented
// names.
package common

import builders.OffloadPreferencesBuilder

class AudioAttributes(
	@JvmField val contentType: Int,
	@JvmField val flags: Int,
	@JvmField val usage: Int,
	@JvmField val allowedCapturePolicy: Int,
	@JvmField val spatializationBehavior: Int,
	@JvmField val isHapticMuted: Boolean,
)

class AudioOffloadPreferences(builder: OffloadPreferencesBuilder) {
	@JvmField val mode = builder.mode
	@JvmField val gaplessSupportRequired = builder.gaplessSupportRequired
	@JvmField val speedChangeSupportRequired = builder.speedChangeSupportRequired

	companion object {
		@JvmField val DEFAULT = AudioOffloadPreferences(OffloadPreferencesBuilder())
	}
}

/** Supplies [value]. */
class ValueSupplier(@JvmField val kind: Int, @JvmField val value: Any?) : () -> Any? {
	override fun invoke() = value
}
