// Stand-in for Compose's Dp equality under its compiled name.
package d1

object f_2 {
	@JvmStatic
	fun a(a: Float, b: Float) = a.compareTo(b) == 0
}
