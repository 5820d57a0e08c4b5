// Plain stand-in for a library internal under an invented name that preferences.DefaultProviderSupplier names: only the members it reads.
// The class reference of a Java class, handed on to the language's reflection.
package reflection

import kotlin.reflect.KClass

object KClassFactory {
	@JvmStatic
	fun create(type: Class<*>): KClass<*> = type.kotlin
}
