// Plain stand-in for the collection library's scatter set under an invented name: elements in slots, one metadata
// byte a slot (below 128 when the slot is full, 0x80 when empty), eight to a long, the last group a sentinel.
package hashing

class ScatterSet(capacity: Int = 7) {
	@JvmField var elements = arrayOfNulls<Any?>(capacity)
	@JvmField var metadata = emptyMetadata(capacity)

	fun addAll(items: Collection<Any?>) = items.forEach(::add)

	fun add(item: Any?) {
		if (elements.contains(item)) return
		var slot = (0 until elements.size).firstOrNull { metadata[it shr 3] ushr ((it and 7) * 8) and 0xff == 0x80L }
		if (slot == null) {
			val old = elements
			elements = old.copyOf(old.size * 2 + 1)
			metadata = emptyMetadata(elements.size)
			old.forEachIndexed { i, e -> mark(i) ; elements[i] = e }
			slot = old.size
		}
		elements[slot] = item
		mark(slot)
	}

	private fun mark(slot: Int) {
		metadata[slot shr 3] = metadata[slot shr 3] and (0xffL shl ((slot and 7) * 8)).inv()
	}

	fun clear() {
		elements.fill(null)
		metadata.fill(EMPTY)
	}

	private companion object {
		const val EMPTY = -0x7f7f7f7f7f7f7f80L

		fun emptyMetadata(capacity: Int) = LongArray((capacity + 7) / 8 + 1) { EMPTY }
	}
}
