// Plain stand-ins for the media player, its builder and renderers factory under invented names: the builder takes its
// settings until it builds.
package player

import android.content.Context
import common.AudioAttributes
import common.ValueSupplier
import source.MediaSourceFactory

class RenderersFactory(@JvmField val context: Context) {
	@JvmField var decoderFallback = false
	@JvmField var extensionRendererMode = 0
}

class Player(@JvmField val builder: PlayerBuilder) {
	@JvmField val listeners = ArrayList<Any>()
	@JvmField val analyticsListeners = ArrayList<Any>()

	/**
	 * The listener is only kept in the list, and nothing in this stub ever calls it back, whereas
	 * a real player sends it its analytics events.
	 */
	fun addAnalyticsListener(listener: Any) {
		analyticsListeners.add(listener)
	}
}

class PlayerBuilder(@JvmField val context: Context) {
	@JvmField var buildCalled = false
	@JvmField var renderersFactory: RenderersFactory? = null
	@JvmField var mediaSourceFactory: MediaSourceFactory? = null
	@JvmField var trackSelectorSupplier: ValueSupplier? = null
	@JvmField var audioAttributes: AudioAttributes? = null
	@JvmField var handleAudioFocus = false
	@JvmField var handleNoisy = false

	fun setRenderersFactory(factory: RenderersFactory) = apply {
		check(!buildCalled)
		renderersFactory = factory
	}

	fun setMediaSourceFactory(factory: MediaSourceFactory) = apply {
		check(!buildCalled)
		mediaSourceFactory = factory
	}

	fun build(): Player {
		check(!buildCalled)
		buildCalled = true
		return Player(this)
	}
}
