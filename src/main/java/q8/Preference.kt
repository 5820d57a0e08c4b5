// The app's preference types under their compiled names: a stored setting (a_2) and an enum that names its stored
// value (b_2).
package q8

import kotlin.reflect.KClass

/** A setting of a preference store: its key [a], its default [b] and the type [c] of its value. */
class a_2<T : Any>(@JvmField val a: String, @JvmField val b: T, @JvmField val c: KClass<T>)

/** An enum whose constants are stored under a name of their own rather than their constant name. */
interface b_2 {
	val serializedName: String?
}
