// Plain stand-ins for the media extractor's caption and user-data readers under invented names: their outputs.
package sei

import extractor.SampleOutput

class CaptionReader(@JvmField val outputs: Array<SampleOutput>)

class DataReader(@JvmField val outputs: Array<SampleOutput>)
