// Stand-in for Compose's Key_androidKt under an obfuscated name: a platform key code as Compose's packed key code,
// made by the real Key(nativeKeyCode).
package N8

import androidx.compose.ui.input.key.Key

object c_2 {
	@JvmStatic
	fun h(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}
