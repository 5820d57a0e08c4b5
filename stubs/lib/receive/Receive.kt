// Plain stand-ins for the support library's content builders and receiver under invented names, handed on to the real
// ContentInfoCompat and ViewCompat.
package receive

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat

interface ContentBuilder {
	fun setLinkUri(uri: Uri?)
	fun setExtras(extras: Bundle?)
	fun build(): ContentInfoCompat
}

/** The builder before API 31: a clip and its source. */
class LegacyContentBuilder(@JvmField var source: Int) : ContentBuilder {
	@JvmField var clip: ClipData? = null
	private var linkUri: Uri? = null
	private var extras: Bundle? = null

	override fun setLinkUri(uri: Uri?) {
		linkUri = uri
	}

	override fun setExtras(extras: Bundle?) {
		this.extras = extras
	}

	override fun build(): ContentInfoCompat = ContentInfoCompat.Builder(clip!!, source).setLinkUri(linkUri).setExtras(extras).build()
}

object ContentReceiver {
	/** Hands [payload] to [view]'s receivers; what none took, or null. */
	@JvmStatic
	fun performReceive(view: View, payload: ContentInfoCompat): ContentInfoCompat? = ViewCompat.performReceiveContent(view, payload)
}
