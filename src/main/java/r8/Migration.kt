// The preference stores' migrations under their compiled names: one migration (a_2) and the builder that collects
// them with the store's target version (b_2).
package r8

import android.content.SharedPreferences

/** Brings a store to version [a]: [b] edits the store, reading its current values. */
class a_2(@JvmField val a: Int, @JvmField val b: (SharedPreferences.Editor, SharedPreferences) -> Unit)

class b_2 {
	@JvmField val a = ArrayList<a_2>()

	/** The version that the store ends at; -1 while no migration is declared. */
	@JvmField var b = -1

	fun migration(toVersion: Int, body: (SharedPreferences.Editor, SharedPreferences) -> Unit) {
		a.add(a_2(toVersion, body))
		b = maxOf(b, toVersion)
	}
}
