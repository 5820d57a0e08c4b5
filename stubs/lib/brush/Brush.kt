// Plain stand-ins for the UI toolkit's shader brush under invented names: its size state and shader source.
package brush

import app.dispatch.StateHolder

fun interface ShaderSource {
	fun createShader_uvyYCjk(size: Long): Any?
}

class ShaderBrushHolder(@JvmField val sizeState: StateHolder, @JvmField val shaderSource: ShaderSource)
