// Stand-in for Compose foundation's border drawing of a path under its compiled name: the outline or path, its
// brush, and the defaults mask.
package B

class K_2(@JvmField val path: Any?, @JvmField val brush: Any?, @JvmField val mask: Int)
