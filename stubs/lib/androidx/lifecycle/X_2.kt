// Plain stand-ins for the lifecycle library's view-model store owner and its saved-state support under their compiled
// names: the owner's view-model store.
package androidx.lifecycle

interface j0_2 : ViewModelStoreOwner

object X_2 {
	@JvmStatic
	fun j(owner: j0_2) = owner.viewModelStore
}
