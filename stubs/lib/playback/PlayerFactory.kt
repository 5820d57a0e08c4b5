// Plain stand-ins for the player factory, its config and its player listener under invented names that
// app.dispatch.LambdaDispatcher names.
package playback

import android.content.Context
import datasource.UpstreamFactory

class PlayerConfig(@JvmField val upstreamFactory: UpstreamFactory, @JvmField val preferExtensionRenderers: Boolean, @JvmField val logEvents: Boolean)

class PlayerFactory(@JvmField val context: Context, @JvmField val config: PlayerConfig)

class PlayerListener(@JvmField val factory: PlayerFactory)
