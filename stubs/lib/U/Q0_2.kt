// Stand-in for Compose's snapshot long state under its compiled names: the state (Q0_2.State: its record k, and g,
// which sets the value) and its record (Q0_2), whose c holds the value.
package U

class Q0_2(@JvmField var c: Long) {
	class State(initial: Long) {
		@JvmField
		val k = Q0_2(initial)

		fun g(value: Long) {
			k.c = value
		}
	}
}
