// Stand-in for Compose foundation's cached border image drawing under its compiled name: where it draws
// (bounds), the image (held by a reference), its size and its tint.
package Q0

class n_2(@JvmField val bounds: Any?, @JvmField val image: C5.x_2, @JvmField val size: Long, @JvmField val colorFilter: n0.k?)
