// Plain stand-in for the UI toolkit's state wrapper under an invented name: the value as a Compose state.
package views

import androidx.compose.runtime.mutableStateOf

object StateWrappers {
	@JvmStatic
	fun wrap(value: Any?) = mutableStateOf(value)
}
