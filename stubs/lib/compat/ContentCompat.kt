// Plain stand-in for the support library's content info under an invented name: the committed content's
// implementation, or, made from a clip, a builder handed on to the real ContentInfoCompat.
package compat

import android.content.ClipData
import content.ContentInfoImpl
import receive.ContentBuilder
import receive.LegacyContentBuilder

class ContentCompat private constructor(@JvmField val impl: ContentInfoImpl?, builder: LegacyContentBuilder) : ContentBuilder by builder {
	constructor(impl: ContentInfoImpl) : this(impl, LegacyContentBuilder(0))

	constructor(clip: ClipData, source: Int) : this(null, LegacyContentBuilder(source).also { it.clip = clip })
}
