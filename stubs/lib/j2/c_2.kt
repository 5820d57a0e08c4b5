// Stand-in for media3's Assertions under their compiled names: b(ok) checks an argument, a(message, ok) checks with
// a message; both hand on to androidx.media3.common.util.Assertions.
package j2

import androidx.media3.common.util.Assertions

object c_2 {
	fun b(ok: Boolean) = Assertions.checkArgument(ok)

	fun a(message: String, ok: Boolean) = Assertions.checkArgument(ok, message)
}
