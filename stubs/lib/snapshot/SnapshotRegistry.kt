// Plain stand-in for the UI toolkit's snapshot apply-observer registry under an invented name: the lock and the list.
package snapshot

object SnapshotRegistry {
	@JvmField
	val lock = Any()

	@JvmField
	var listeners: List<Any?> = emptyList()
}
