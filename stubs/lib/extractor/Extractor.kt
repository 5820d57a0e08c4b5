// Plain stand-ins for the media extractor internals under invented names: caption data handed to sample outputs, the
// stream metadata and the timestamp converter, only the members app.adapters.DispatchingAdapter calls.
package extractor

import util.ByteData

interface SampleOutput {
	fun sampleData(timeUs: Long, data: ByteArray)
}

object CaptionUtil {
	/** The rest of [data] as caption data at [timeUs], to every output. */
	@JvmStatic
	fun consumeCaptions(timeUs: Long, data: ByteData, outputs: Array<SampleOutput>) = consume(timeUs, data, outputs)

	/** The rest of [data] as user data at [timeUs], to every output. */
	@JvmStatic
	fun consumeUserData(timeUs: Long, data: ByteData, outputs: Array<SampleOutput>) = consume(timeUs, data, outputs)

	private fun consume(timeUs: Long, data: ByteData, outputs: Array<SampleOutput>) {
		val bytes = data.readBytes(data.bytesLeft())
		for (output in outputs) output.sampleData(timeUs, bytes)
	}
}

class StreamMetadata(@JvmField val sampleRate: Int, @JvmField val totalSamples: Long)

interface TimestampConverter {
	fun toPresentationTime(pcmFrames: Long): Long
}
