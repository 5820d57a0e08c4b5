// Plain stand-in for the media library's offload preferences builder under an invented name.
package builders

class OffloadPreferencesBuilder {
	@JvmField var mode = 0
	@JvmField var gaplessSupportRequired = false
	@JvmField var speedChangeSupportRequired = false
}
