// Stand-in for media3's SimpleBasePlayer.PositionSupplier under its compiled name (the real one is protected, so the
// player hands each one on to it).
package g2

fun interface l0_2 {
	fun get(): Long
}
