/*
 * Shows a picture fetched from a URL on an IO thread, clearing the old picture first.
 */
package org.daldano.androidtv.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL

/** An image view whose picture comes from an address; empty until it has loaded. */
class AsyncImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
	/**
	 * The tag stores the latest requested URL. A load that finishes after a newer load() call sees
	 * a different tag and drops its bitmap, so the view never shows an older picture.
	 */
	fun load(url: String?) {
		tag = url
		setImageDrawable(null)
		if (url != null) MainScope().launch {
			// Any failure to open or decode ends as null, which leaves the view empty.
			val bitmap = withContext(Dispatchers.IO) { runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull() }
			if (tag == url) setImageBitmap(bitmap)
		}
	}
}
