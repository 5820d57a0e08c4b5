// Plain stand-ins for the I/O library's sources under invented names that app.dispatch.LambdaDispatcher names: a byte
// source, a buffered one that keeps what it read (so peeks read it again), a peek and an input stream over them.
package io

import java.io.Closeable
import java.io.InputStream

interface ByteSource : Closeable {
	fun inputStream(): InputStream
}

/** Reads its source once, then serves every reader from the start of what it read. */
class BufferedByteSource(private val source: ByteSource) : ByteSource {
	private var bytes: ByteArray? = null

	fun bytes() = bytes ?: source.inputStream().use { it.readBytes() }.also { bytes = it }

	override fun inputStream(): InputStream = bytes().inputStream()

	override fun close() = source.close()
}

/** What its buffered source holds, without consuming it. */
class PeekSource(private val source: BufferedByteSource) : ByteSource {
	override fun inputStream(): InputStream = source.inputStream()

	override fun close() {}
}

class SourceInputStream(private val source: BufferedByteSource, @JvmField val kind: Int) : InputStream() {
	private val stream by lazy { source.inputStream() }

	override fun read() = stream.read()

	override fun read(buffer: ByteArray, offset: Int, length: Int) = stream.read(buffer, offset, length)
}

object Streams {
	@JvmStatic
	fun buffer(source: ByteSource) = BufferedByteSource(source)
}
