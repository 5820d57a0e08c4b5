// Stand-in for Compose's geometry offset, boxed, under its compiled name: the packed offset (a).
package m0

class b_2(@JvmField val a: Long)
