// Plain stand-ins for the media player's track selector and its parameters under invented names.
package trackselection

import android.content.Context
import common.AudioOffloadPreferences

class SelectorParametersBuilder(parameters: SelectorParameters) {
	@JvmField var audioOffloadPreferences = parameters.audioOffloadPreferences
	@JvmField var forceEnabled = parameters.forceEnabled
}

class SelectorParameters(@JvmField val audioOffloadPreferences: AudioOffloadPreferences, @JvmField val forceEnabled: Boolean) {
	constructor(builder: SelectorParametersBuilder) : this(builder.audioOffloadPreferences, builder.forceEnabled)
}

class TrackSelector(@JvmField val context: Context) {
	private var parameters = SelectorParameters(AudioOffloadPreferences.DEFAULT, false)

	fun getParameters() = parameters

	/**
	 * Only stores them; the player's real selector also reselects tracks when they change.
	 */
	fun setParameters(parameters: SelectorParameters) {
		this.parameters = parameters
	}
}
