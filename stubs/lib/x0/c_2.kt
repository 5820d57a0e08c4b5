// Stand-in for Compose's KeyEvent_androidKt under an obfuscated name: a platform key event's type as Compose
// numbers it (1 key up, 2 key down, 0 unknown), read by the real KeyEvent.type.
package x0

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

object c_2 {
	@JvmStatic
	fun q(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
		KeyEventType.KeyUp -> 1
		KeyEventType.KeyDown -> 2
		else -> 0
	}
}
