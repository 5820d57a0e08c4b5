// Plain stand-ins for the UI toolkit's saveable holder and saved-state owner under invented names; the owner's
// controller is the real SavedStateRegistryController.
package saveable

import androidx.savedstate.SavedStateRegistryController

fun interface Saver {
	fun save(scope: Any?, value: Any): Any?
}

class SaveableHolder(@JvmField val saver: Saver, @JvmField var value: Any?)

class StateRegistryOwner(@JvmField val controller: SavedStateRegistryController)
