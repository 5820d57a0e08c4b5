// Stand-in for a Compose foundation node under its compiled name: whether it stops the search (x).
package y

class j0_2(@JvmField val x: Boolean) : F0.G0_2
