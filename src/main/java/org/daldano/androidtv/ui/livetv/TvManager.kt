package org.daldano.androidtv.ui.livetv

import java.util.function.Function

/** Live TV channel loading for the Java screens. */
object TvManager {
	/** Hands the loaded channels to [callback] as a list. */
	@JvmStatic
	fun onChannelsLoaded(callback: Function<Any?, Any?>, channels: Collection<*>): Any? = callback.apply(channels.toList())
}
