// Plain stand-ins for the media session library's internals under invented names that app.preference.binding.DispatchAdapter names: only the members it calls.
// The events of one iteration with their stamps, and a queue item's description.
package support

import android.util.SparseArray
import playback.UserSession

class EventSet {
	@JvmField var flags: UserSession? = null
	@JvmField var eventStamps: SparseArray<*>? = null
}

class ItemDescription(@JvmField val mediaId: String?)
