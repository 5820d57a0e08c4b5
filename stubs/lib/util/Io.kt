// Plain stand-ins for the image loader's I/O helpers and its SVG document holders under invented names that
// app.dispatch.LambdaDispatcher names: only the members it calls.
package util

import decode.ImageSource
import geometry.BoxRect
import io.Streams
import java.io.Closeable

object IoFunctions {
	/** Closes [resource]; a close error is added to [cause] when there is one, else thrown. */
	@JvmStatic
	fun closeFinally(resource: Closeable?, cause: Throwable?) {
		if (resource == null) return
		if (cause == null) resource.close() else try {
			resource.close()
		} catch (closeError: Throwable) {
			cause.addSuppressed(closeError)
		}
	}

	/** [source] read once and kept, so that it can be read again. */
	@JvmStatic
	fun asBuffered(source: ImageSource, buffered: Boolean): ImageSource {
		if (!buffered) return source
		val bytes = Streams.buffer(source.source())
		return ImageSource { bytes }
	}
}

class RenderOptions {
	@JvmField var cssRules: Any? = null
}

/** A parsed SVG document: its root element and its size. */
class SvgDocument(@JvmField var rootElement: Any?, private val box: BoxRect) {
	fun documentBox() = box
}

class SvgHolder(@JvmField val document: Any?) {
	@JvmField var renderOptions: Any? = null
}
