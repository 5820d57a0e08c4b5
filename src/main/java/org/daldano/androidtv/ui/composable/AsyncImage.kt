/*
 * Downloads and decodes an image off the main thread, then shows it in a box with a fixed aspect
 * ratio. The box is laid out before the image arrives, so the space it takes does not change when
 * the bitmap appears.
 */
package org.daldano.androidtv.ui.composable

import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/** An image loaded from [url], at [aspectRatio], scaled as an ImageView's [scaleType] would. Empty until loaded. */
@Composable
fun AsyncImage(modifier: Modifier = Modifier, url: String?, aspectRatio: Float, scaleType: ImageView.ScaleType) {
	// The producer restarts whenever url changes and writes its result into the state.
	val bitmap by produceState<ImageBitmap?>(null, url) {
		value = url?.let {
			// A null url gives null. So does any failure inside runCatching, such as a bad URL, a
			// network error or data that cannot be decoded. Any of these leaves the box empty.
			withContext(Dispatchers.IO) { runCatching { URL(it).openStream().use(BitmapFactory::decodeStream)?.asImageBitmap() }.getOrNull() }
		}
	}
	// The height constraint is matched first and the width follows from it: a height of 300 at
	// ratio 0.5 gives a width of 150.
	Box(modifier.aspectRatio(aspectRatio, matchHeightConstraintsFirst = true)) {
		bitmap?.let {
			// CENTER_CROP maps to Crop and every other scale type to Fit. Only FIT_START moves the
			// image to the start edge.
			Image(
				bitmap = it,
				modifier = Modifier.matchParentSize(),
				contentDescription = null,
				contentScale = if (scaleType == ImageView.ScaleType.CENTER_CROP) ContentScale.Crop else ContentScale.Fit,
				alignment = if (scaleType == ImageView.ScaleType.FIT_START) Alignment.CenterStart else Alignment.Center,
			)
		}
	}
}
