// Plain stand-ins for the EXIF reader under invented names, handed on to androidx's ExifInterface.
package exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream
import java.nio.ByteOrder

class ExifAttribute(private val value: String) {
	fun intValue(order: ByteOrder) = value.trim().toInt()
}

class ExifReader(stream: InputStream) {
	private val exif = ExifInterface(stream)
	@JvmField val byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN

	fun getAttributeEntry(tag: String) = exif.getAttribute(tag)?.let(::ExifAttribute)

	companion object {
		@JvmField var debugEnabled = false
	}
}
