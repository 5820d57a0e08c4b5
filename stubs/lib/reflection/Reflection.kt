// Plain stand-ins for the language library's type references under invented names.
package reflection

class TypeReference(@JvmField val name: String)

fun interface TypeEntry {
	fun resolve(): Any?
}
