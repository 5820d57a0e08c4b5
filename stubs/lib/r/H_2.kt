// Stand-ins for androidx.collection's scatter map, object list and empty array under their compiled names, with the
// members that compiled code calls: the map's keys (b) and values (c) by slot and the slot of a key (f: the key's
// slot, or the complement of a free slot); the list's add (a); the empty array (M_2.a).
package r

class H_2(capacity: Int) {
	@JvmField
	val b = arrayOfNulls<Any?>(maxOf(capacity, 1))

	@JvmField
	val c = arrayOfNulls<Any?>(maxOf(capacity, 1))

	fun f(key: Any): Int {
		val slot = b.indexOfFirst { it == null || it == key }
		check(slot >= 0) { "no free slot" }
		return if (b[slot] == key) slot else slot.inv()
	}
}

class D_2(capacity: Int) {
	val items = ArrayList<Any?>(capacity)

	fun a(value: Any?) = items.add(value)
}

object M_2 {
	@JvmField
	val a = arrayOfNulls<Any?>(0)
}
