// Plain stand-in for the support library's content info under an invented name: the committed content's
// implementation, or, made from a clip, a builder handed on to the real ContentInfoCompat.
package compat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat
import content.ContentInfoImpl
import receive.ContentBuilder

class ContentCompat private constructor(@JvmField val impl: ContentInfoImpl?, private val clip: ClipData?, private val source: Int) : ContentBuilder {
	constructor(impl: ContentInfoImpl) : this(impl, null, 0)

	constructor(clip: ClipData, source: Int) : this(null, clip, source)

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
