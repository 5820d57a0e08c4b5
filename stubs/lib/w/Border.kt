// Stand-ins for Compose foundation's border node under its compiled names: the node (A_2: width A, brush B,
// shape C, cache z), its cache (w_2: image a, canvas b, draw scope c, path d), and the drawings of a rounded
// (y_2) and a plain (x_2) rectangle border.
package w

import androidx.compose.ui.unit.LayoutDirection

class A_2(@JvmField var A: Float, @JvmField var B: Brush?, @JvmField var C: Shape) {
	@JvmField
	var z: w_2? = null

	/** A solid brush: its packed color (a). */
	class Brush(@JvmField val a: Long)

	fun interface Shape {
		/** The outline (n0.E_2, F_2 or G_2) for a size, a layout direction and a density. */
		fun a(size: Long, layoutDirection: LayoutDirection, density: Any): Any
	}
}

class w_2 {
	@JvmField
	var a: n0.L_2.Image? = null

	@JvmField
	var b: n0.q_2? = null

	@JvmField
	var c: p0.b_2? = null

	@JvmField
	var d: n0.h_2? = null
}

class y_2(
	@JvmField val fillsArea: Boolean, @JvmField val brush: Any?, @JvmField val cornerRadius: Long, @JvmField val halfStroke: Float,
	@JvmField val stroke: Float, @JvmField val insetOffset: Long, @JvmField val insetSize: Long, @JvmField val style: p0.h_2,
)

class x_2(@JvmField val brush: Any?, @JvmField val offset: Long, @JvmField val size: Long, @JvmField val style: p0.d_2)
