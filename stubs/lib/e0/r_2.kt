// Stand-in for a Compose runtime cache under its compiled name: its lock (g) and the state (i) that records
// values (c) into the cache entry registered for a key (f.m).
package e0

import r.C_2

class r_2 {
	@JvmField
	val g = Any()

	@JvmField
	var i: State? = null

	class State(@JvmField var b: Any?, @JvmField var d: Int) {
		@JvmField
		var c: C_2? = null

		@JvmField
		val f = Registry()

		val recorded = mutableListOf<Any?>()

		fun c(value: Any?, index: Int, key: Any?, entry: C_2) {
			entry.values[index] = value
			recorded += value
		}
	}

	class Registry {
		val entries = mutableMapOf<Any?, C_2>()

		fun m(key: Any?, entry: C_2) {
			entries[key] = entry
		}
	}
}
