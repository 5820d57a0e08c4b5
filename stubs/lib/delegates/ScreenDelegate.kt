// Plain stand-in for a property delegate under an invented name that app.preference.binding.DispatchAdapter implements:
// a read-only property whose value is built by buildScreen.
package delegates

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

interface ScreenDelegate : ReadOnlyProperty<Any?, Any?> {
	fun buildScreen(thisRef: Any?, item: KProperty<*>): Any?

	override fun getValue(thisRef: Any?, property: KProperty<*>) = buildScreen(thisRef, property)
}
