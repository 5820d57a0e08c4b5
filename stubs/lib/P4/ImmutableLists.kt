// Stand-in for Guava's ImmutableList members under their compiled names: Z_2.n the empty list, G_2.l(items) a copy.
package P4

import com.google.common.collect.ImmutableList

@Suppress("UNCHECKED_CAST")
object Z_2 {
	val n: List<Nothing> = ImmutableList.of<Any>() as List<Nothing>
}

object G_2 {
	fun <T : Any> l(items: Collection<T>): ImmutableList<T> = ImmutableList.copyOf(items)
}
