// Stand-in for a Compose foundation text type under its compiled name: a value read through d().
package H

fun interface b0_2 {
	fun d(): Any?
}
