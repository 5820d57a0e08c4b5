// Plain stand-ins for the media player's data source factories under invented names.
package datasource

open class UpstreamFactory

class ContextDataSourceFactory(@JvmField val context: android.content.Context, @JvmField val upstreamFactory: UpstreamFactory)
