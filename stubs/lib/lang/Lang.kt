// Plain stand-ins for the language library's class reference and checks under invented names, handed on to Kotlin's.
package lang

import kotlin.reflect.KClass

/** A Kotlin class reference, as Koin's lookups take one. */
class ClassReference(klass: KClass<Any>) : KClass<Any> by klass

object Reflection {
	@JvmStatic
	@Suppress("UNCHECKED_CAST")
	fun classOf(cls: Class<*>) = ClassReference((cls as Class<Any>).kotlin)
}

object Checks {
	@JvmStatic
	fun checkNotNull(value: Any?) {
		if (value == null) throw NullPointerException()
	}

	@JvmStatic
	fun checkParameterNotNull(value: Any?, name: String) {
		if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
	}

	@JvmStatic
	fun areEqual(a: Any?, b: Any?) = a == b

	@JvmStatic
	fun asList(items: Array<Any?>): List<Any?> = items.asList()
}
