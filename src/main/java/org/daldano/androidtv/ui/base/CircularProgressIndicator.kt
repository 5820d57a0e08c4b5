package org.daldano.androidtv.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's spinning progress ring, in [color]. */
@Composable
fun CircularProgressIndicator(color: Color, modifier: Modifier = Modifier) =
	androidx.compose.material3.CircularProgressIndicator(modifier = modifier, color = color)

/** The ring drawn from a compiled caller: [color] as a packed color value. */
fun circularProgressIndicatorContent(color: Long, modifier: Modifier, changed: Int, defaults: Int, composer: Composer, force: Int): Any {
	val ring: @Composable () -> Unit = { CircularProgressIndicator(Color(color.toULong()), modifier) }
	composableLambdaInstance(0x51a0c05, true, ring).invoke(composer, force)
	return Unit
}
