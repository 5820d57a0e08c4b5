// Plain stand-in for the media library's timed data reader under an invented name.
package reader

import util.ByteData

interface TimedDataReader {
	fun fillBuffer(byteCount: Long, sink: ByteData)
}
