// Stand-ins for Compose runtime's grouping of movable-content references under their compiled names: the list of
// references (p0_2.a), a reference with its position (a) and key (b) (S_2), and the key of a keyed reference at its
// position (Q_2).
package U

class p0_2(@JvmField val a: ArrayList<S_2>)

class S_2(@JvmField val a: Int, @JvmField val b: Any?)

data class Q_2(val position: Int, val key: Any?)
