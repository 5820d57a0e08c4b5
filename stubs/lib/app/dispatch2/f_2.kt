// Stand-in for Coil's disk cache under its compiled name: whether a write to it failed (u).
package app.dispatch2

class f_2 {
	@JvmField
	var u = false
}
