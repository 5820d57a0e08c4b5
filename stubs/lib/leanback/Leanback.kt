// Plain stand-ins under invented names for the two values that app.livetv.lambdas.LiveTvDispatchAction (kind 10) picks
// between by the device's leanback (TV) feature: whether the device is a TV.
package leanback

object LeanbackFeature {
	@JvmField val leanbackValue: Any = true
}

object LeanbackResult {
	@JvmField val defaultValue: Any = false
}
