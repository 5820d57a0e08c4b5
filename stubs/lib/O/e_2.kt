// Stand-in for a Compose type under its compiled name: a value read through N().
package O

fun interface e_2 {
	fun N(): Any?
}
