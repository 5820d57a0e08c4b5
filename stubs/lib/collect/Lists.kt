// Plain stand-ins for the media library's immutable lists under invented names: a frozen list, its packed form and
// its builder, only the members app.adapters.DispatchingAdapter calls.
package collect

open class FrozenList(items: List<Any?>) : AbstractList<Any?>() {
	private val items = items.toList()
	override val size get() = items.size
	override fun get(index: Int) = items[index]

	companion object {
		@JvmStatic
		fun builder() = ListBuilder()
	}
}

class PackedList(items: List<Any?>) : FrozenList(items)

class ListBuilder {
	private val items = ArrayList<Any?>()

	fun add(item: Any?) = apply { items.add(item) }

	fun build() = PackedList(items)
}
