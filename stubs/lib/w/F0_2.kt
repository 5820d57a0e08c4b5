// Stand-in for Compose foundation's scroll delta consumer under its compiled name: the scroll value (a), its
// maximum (d) and the fraction carried to the next delta (e).
package w

class F0_2(@JvmField val a: Value, @JvmField val d: Value) {
	@JvmField
	var e = 0f

	class Value(private var value: Int) {
		fun g() = value

		fun h(value: Int) {
			this.value = value
		}
	}
}
