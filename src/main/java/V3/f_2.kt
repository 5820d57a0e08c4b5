// The preference factories under their compiled name.
package V3

import q8.a_2

object f_2 {
	/** An int setting under [key], [default] when unset. */
	@JvmStatic
	fun q(default: Int, key: String) = a_2(key, default, Int::class)
}
