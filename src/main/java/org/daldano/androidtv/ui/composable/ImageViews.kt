package org.daldano.androidtv.ui.composable

import android.content.Context
import android.widget.ImageView
import n0.x_2
import u.c_2

/** An image view scaled by [scaleType], for an image shown in Compose. */
fun createImageView(scaleType: ImageView.ScaleType, context: Context) = ImageView(context).apply { this.scaleType = scaleType }

/** The lyrics layer keeps the graphics layer it draws in. */
fun updateLyricsLayer(layer: c_2, graphicsLayer: x_2) {
	layer.graphicsLayer = graphicsLayer
}
