/*
 * Draws the screensaver's now-playing page: a 240 dp square cover on the left and, beside it, the
 * track name in up to two lines, a credit line and the album, all centred vertically inside 96 dp
 * of padding. NowPlaying wraps this body in a restart group and registers a scope with the same
 * content so Compose can redraw it. recomposeNowPlaying is the re-entry; it ORs 1 into the changed
 * flags.
 */
package org.daldano.androidtv.integration.dream.composable

import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.adapters.ComposableFunction
import org.daldano.androidtv.integration.dream.model.DreamContent
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.composable.AsyncImage

/** The audio that plays: its cover, the track's name, its artists and album. */
@Suppress("UNCHECKED_CAST")
fun NowPlaying(content: DreamContent.NowPlaying, composer0: Composer, changed: Int): Any {
	val composer = composer0.startRestartGroup(0x6d7e003)
	val body: @Composable () -> Unit = {
		val item = content.item
		Row(Modifier.fillMaxSize().padding(96.dp), Arrangement.spacedBy(48.dp), Alignment.CenterVertically) {
			// The cover is passed through unchanged even when null; the 1:1 ratio keeps the slot
			// square.
			AsyncImage(Modifier.size(240.dp), content.cover, 1f, ImageView.ScaleType.CENTER_CROP)
			Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
				Text(item.name.orEmpty(), color = Color.White, fontSize = 36.sp, maxLines = 2)
				(item.artists?.takeIf { it.isNotEmpty() }?.joinToString() ?: item.albumArtist)?.let { Text(it, color = Color(0xFFB8B8C8), fontSize = 22.sp) }
				// Tracks with no album show only two lines.
				item.album?.let { Text(it, color = Color(0xFFB8B8C8), fontSize = 18.sp) }
			}
		}
	}
	composableLambdaInstance(0x6d7e004, true, body).invoke(composer, 0)
	composer.endRestartGroup()?.updateScope(ComposableFunction(changed, 4, content) as (Composer, Int) -> Unit)
	return Unit
}

/** [NowPlaying] again, as its recomposition calls it. */
fun recomposeNowPlaying(content: DreamContent.NowPlaying, argument: Int, composer: Composer, force: Int): Any =
	NowPlaying(content, composer, argument or 1)
