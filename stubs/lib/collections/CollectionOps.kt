// Plain stand-in for the language library's collection helper under an invented name.
package collections

object CollectionOps {
	/** A copy of [items] without the first [item]. */
	@JvmStatic
	fun without(items: Iterable<Any?>, item: Any?): List<Any?> = items - item
}
