package org.daldano.androidtv.ui.browsing.composable.inforow

import android.text.format.DateFormat
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.adapters.ComposableFunction
import app.adapters.ComposableInvoker
import org.daldano.androidtv.R
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.MediaSourceInfo
import java.util.Date

private val Dim = Color(0xFFC4C4D0)
private const val TICKS_PER_MS = 10_000L

/** One of the row's fixed pieces, through the file's capture-free lambdas (see [InfoRowPiece]). */
@Suppress("UNCHECKED_CAST")
private fun piece(index: Int) = ComposableInvoker(index) as @Composable RowScope.() -> Unit

/**
 * An item's facts in a row: year, official rating, run time and when it would end if started now, community rating
 * with its star, played and favourite marks, and the [mediaSource]'s badges when it is known.
 */
@Composable
fun BaseItemInfoRow(item: BaseItemDto, mediaSource: MediaSourceInfo?) {
	val context = LocalContext.current
	Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
		item.productionYear?.let { Text(it.toString(), color = Color.White) }
		item.officialRating?.let { InfoRowBadge(it) }
		item.runTimeTicks?.let { ticks ->
			val minutes = (ticks / TICKS_PER_MS / 60_000).toInt()
			Text(if (minutes < 60) stringResource(R.string.runtime_minutes, minutes) else stringResource(R.string.runtime_hours_minutes, minutes / 60, minutes % 60), color = Color.White)
			Row(content = piece(18))
			Row(content = piece(20))
			val left = ticks - (item.userData?.playbackPositionTicks ?: 0)
			Text(DateFormat.getTimeFormat(context).format(Date(System.currentTimeMillis() + left / TICKS_PER_MS)), color = Color.White)
		}
		item.communityRating?.let {
			Row(content = piece(15))
			Text("%.1f".format(it), color = Color.White)
		}
		if (item.userData?.played == true) Row(content = piece(21))
		if (item.userData?.isFavorite == true) Row(content = piece(22))
		if (mediaSource != null) MediaSourceBadges(mediaSource, currentComposer, 0)
	}
}

/** A fact in a thin frame. */
@Composable
fun InfoRowBadge(text: String) =
	Text(text, Modifier.border(1.dp, Dim, RoundedCornerShape(3.dp)).padding(horizontal = 4.dp), Dim, fontSize = 12.sp)

/** The row's fixed pieces: 1 separator, 2 star, 3 "ends" label, 4 played mark, 5 favourite mark, 6 live, 7 direct play, 8 transcode. */
@Composable
fun InfoRowPiece(piece: Int) = when (piece) {
	1 -> Text("•", color = Dim)
	2 -> Text("★", color = Color(0xFFFFC107))
	3 -> Text(stringResource(R.string.lbl_ends), color = Dim)
	4 -> Text("✓", color = Color(0xFF4CAF50))
	5 -> Text("♥", color = Color(0xFFE53935))
	6 -> InfoRowBadge(stringResource(R.string.lbl_live))
	7 -> InfoRowBadge("▶")
	else -> InfoRowBadge("⇄")
}

/** The media source's badges: its container, live when it is a live stream, and whether it plays directly or is transcoded. */
@Suppress("UNCHECKED_CAST")
fun MediaSourceBadges(source: MediaSourceInfo, composer0: Composer, changed: Int): Any {
	val composer = composer0.startRestartGroup(0x5b1e7a1)
	val badges: @Composable () -> Unit = {
		Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
			source.container?.let { InfoRowBadge(it.uppercase()) }
			if (source.liveStreamId != null) Row(content = piece(19))
			Row(content = piece(if (source.supportsDirectPlay) 16 else 17))
		}
	}
	(badges as (Composer, Int) -> Unit)(composer, 0)
	composer.endRestartGroup()?.updateScope(ComposableFunction(changed, 7, source) as (Composer, Int) -> Unit)
	return Unit
}

/** [MediaSourceBadges] again, as its recomposition calls it. */
fun recomposeMediaSourceInfo(source: MediaSourceInfo, argument: Int, composer: Composer, force: Int): Any =
	MediaSourceBadges(source, composer, argument or 1)
