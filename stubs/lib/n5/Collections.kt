// Stand-ins for Kotlin's abstract collection and map under their compiled names.
package n5

abstract class a_2 : AbstractCollection<Any?>()

abstract class e_2 : AbstractMap<Any?, Any?>()
