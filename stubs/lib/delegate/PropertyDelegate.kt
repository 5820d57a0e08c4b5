// Plain stand-in for the dependency library's property delegate under an invented name.
package delegate

import kotlin.reflect.KProperty

interface PropertyDelegate {
	fun getValue2(thisRef: Any?, property: KProperty<*>): Any?
}
