// The preference factories.
package app.preference

object PreferenceFactory {
	/** An int setting under [key], [default] when unset. */
	@JvmStatic
	fun intPreference(default: Int, key: String) = Preference(key, default, Int::class)
}
