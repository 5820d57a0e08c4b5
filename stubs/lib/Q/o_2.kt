// Stand-in for media3's caching bitmap loader under its compiled name, handing on to CacheBitmapLoader. The
// compiled name also holds a view (k): the one whose input method Compose's text input looks up.
package Q

import android.view.View
import androidx.media3.common.util.BitmapLoader
import androidx.media3.datasource.DataSourceBitmapLoader
import androidx.media3.session.CacheBitmapLoader

class o_2 private constructor(@JvmField val k: Any?, loader: BitmapLoader) : BitmapLoader by CacheBitmapLoader(loader) {
	constructor(loader: BitmapLoader) : this(null, loader)
	constructor(view: View) : this(view, DataSourceBitmapLoader(view.context))
}
