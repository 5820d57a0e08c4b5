package org.daldano.androidtv.ui.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import app.ui.compose2.ZoomLiveTvLambda

/** [content] scaled to [zoom], animating to each new zoom. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ZoomBox(zoom: Float, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
	val scale = animateFloatAsState(zoom, label = "zoom")
	Box(modifier.graphicsLayer(ZoomLiveTvLambda(scale, 0) as GraphicsLayerScope.() -> Unit)) { content() }
}

/** Scales the layer by the zoom that [scale] holds. */
fun zoomGraphicsLayer(scale: State<Float>, layer: GraphicsLayerScope): Any {
	layer.scaleX = scale.value
	layer.scaleY = scale.value
	return Unit
}
