// Plain stand-in for the UI toolkit's growable array under an invented name.
package collections

class GrowableArray(@JvmField var content: Array<Any?>) {
	@JvmField var size = content.size
}
