/*
 * Draws a library item for the screensaver: the backdrop fills the screen, cropped at a 16:9
 * ratio, and a bottom-left column holds the logo, the name and the production year. That column
 * sits on a gradient from transparent to dark so the white text stays readable over any picture.
 * LibraryShowcase opens a restart group, composes the body, closes the group and registers a scope
 * that holds the same content so Compose can run it again. recomposeLibraryShowcase is that
 * re-entry; it sets the lowest bit of the changed flags before calling back in.
 */
package org.daldano.androidtv.integration.dream.composable

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.adapters.ComposableFunction
import org.daldano.androidtv.integration.dream.model.DreamContent
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.composable.AsyncImage

/** A library item over its backdrop: its logo when it has one, its name and year at the bottom. */
@Suppress("UNCHECKED_CAST")
fun LibraryShowcase(content: DreamContent.LibraryShowcase, composer0: Composer, changed: Int): Any {
	// Every path must reach endRestartGroup below. It returns null when nothing needs a restart,
	// hence the safe call there.
	val composer = composer0.startRestartGroup(0x6d7e001)
	val body: @Composable () -> Unit = {
		Box(Modifier.fillMaxSize()) {
			AsyncImage(Modifier.fillMaxSize(), content.backdrop, 16f / 9f, ImageView.ScaleType.CENTER_CROP)
			Column(
				Modifier.align(Alignment.BottomStart).background(Brush.verticalGradient(listOf(Color.Transparent, Color(0xCC000000)))).padding(48.dp, 36.dp),
			) {
				// A null logo adds no image slot at all, so the name moves to the top of the
				// column instead of sitting below an empty 80 dp gap.
				content.logo?.let { AsyncImage(Modifier.height(80.dp), it, 2.5f, ImageView.ScaleType.FIT_START) }
				Text(content.item.name.orEmpty(), color = Color.White, fontSize = 32.sp, maxLines = 1)
				// A null year drops this line; otherwise the year prints as a plain integer, e.g.
				// 2019.
				content.item.productionYear?.let { Text(it.toString(), color = Color(0xFFB8B8C8), fontSize = 16.sp) }
			}
		}
	}
	composableLambdaInstance(0x6d7e002, true, body).invoke(composer, 0)
	composer.endRestartGroup()?.updateScope(ComposableFunction(changed, 3, content) as (Composer, Int) -> Unit)
	return Unit
}

/** [LibraryShowcase] again, as its recomposition calls it. */
fun recomposeLibraryShowcase(content: DreamContent.LibraryShowcase, argument: Int, composer: Composer, force: Int): Any =
	LibraryShowcase(content, composer, argument or 1)
