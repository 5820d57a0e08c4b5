// Stand-ins for kotlinx serialization's descriptor types under their compiled names: the class descriptor
// builder (a_2: its elements, added by a, and its annotations b), a descriptor (g_2: element name g, element
// descriptor j, serial name a) and the contextual kind (i_2.l).
package f6

class a_2 {
	val elements = mutableListOf<Pair<String, Any?>>()

	@JvmField
	var b: List<Any?> = emptyList()

	companion object {
		@JvmStatic
		fun a(builder: a_2, name: String, descriptor: Any?) {
			require(builder.elements.none { it.first == name }) { "Element with name '$name' is already registered" }
			builder.elements += name to descriptor
		}
	}
}

interface g_2 {
	fun a(): String
	fun g(index: Int): String
	fun j(index: Int): g_2
}

object i_2 {
	@JvmField
	val l = "CONTEXTUAL"
}
