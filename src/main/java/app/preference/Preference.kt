// The app's preference types: a stored setting (Preference) and an enum that names its stored value
// (PreferenceEnum).
package app.preference

import kotlin.reflect.KClass

/** A setting of a preference store: its key [key], its default [defaultValue] and the type [type] of its value. */
class Preference<T : Any>(@JvmField val key: String, @JvmField val defaultValue: T, @JvmField val type: KClass<T>)

/** An enum whose constants are stored under a name of their own rather than their constant name. */
interface PreferenceEnum {
	val serializedName: String?
}
