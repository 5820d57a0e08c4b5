// Plain stand-in for the media library's map builder under an invented name (also the database callback that an open
// helper's config holds): only the members app.adapters.DispatchingAdapter calls.
package support

class SharedBuilder(@JvmField val version: Int, capacity: Int) {
	private val entries = LinkedHashMap<Any?, Any?>(capacity)

	fun put(key: Any?, value: Any?) = apply { entries[key] = value }

	fun build(): Map<Any?, Any?> = LinkedHashMap(entries)
}
