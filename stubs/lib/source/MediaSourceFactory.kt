// Plain stand-in for the media player's media source factory under an invented name.
package source

import datasource.ContextDataSourceFactory
import extractor.ExtractorsFactory

class MediaSourceFactory(@JvmField val dataSourceFactory: ContextDataSourceFactory, @JvmField val extractorsFactory: ExtractorsFactory)
