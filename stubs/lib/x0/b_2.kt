// Stand-in for Compose's androidx.compose.ui.input.key.KeyEvent, boxed, under an obfuscated name: the platform
// key event in field a.
package x0

class b_2(@JvmField val a: android.view.KeyEvent)
