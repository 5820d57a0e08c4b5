/*
 * Draws the home hero banner for the item held in HomeHeroState. It shows a logo or a bold title,
 * then an episode subtitle, a metadata line and up to two lines of overview. The private helpers
 * build each text line from BaseItemDto fields. Any line with nothing to show is left out.
 */
package org.daldano.androidtv.ui.home

import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.composable.AsyncImage
import org.daldano.androidtv.util.apiclient.getUrl
import org.daldano.androidtv.util.apiclient.itemImages
import org.daldano.androidtv.util.apiclient.parentImages
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import org.daldano.sdk.model.api.ImageType
import org.koin.compose.koinInject

@Composable
fun HomeHero(modifier: Modifier = Modifier) {
	val api = koinInject<org.daldano.sdk.api.client.ApiClient>()
	val item by HomeHeroState.item.collectAsState()

	Box(
		modifier = modifier
			.fillMaxWidth()
			.height(172.dp)
			.padding(start = 48.dp, top = 4.dp, end = 48.dp, bottom = 8.dp)
	) {
		// With no item, the box stays empty but keeps its fixed 172dp height.
		val item = item ?: return@Box

		val images = item.itemImages
		// Uses the item's own logo first, then the logo from parentImages; the title text appears
		// only when neither exists.
		val logo = images[ImageType.LOGO] ?: item.parentImages[ImageType.LOGO]

		Column(
			modifier = Modifier
				.align(Alignment.BottomStart)
				.fillMaxWidth(0.55f),
			verticalArrangement = Arrangement.spacedBy(8.dp),
		) {
			if (logo != null) {
				AsyncImage(
					modifier = Modifier
						.height(58.dp)
						.width(320.dp),
					url = logo.getUrl(api, maxHeight = 200),
					aspectRatio = logo.aspectRatio ?: 2.5f,
					scaleType = ImageView.ScaleType.FIT_START,
				)
			} else {
				Text(
					text = heroTitle(item),
					color = Color.White,
					fontSize = 34.sp,
					fontWeight = FontWeight.Bold,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
				)
			}

			// Skips blank subtitles. An episode with no index numbers and no name joins to "",
			// which is dropped here.
			heroSubtitle(item)?.takeIf { it.isNotBlank() }?.let {
				Text(
					text = it,
					color = Color.White,
					fontSize = 18.sp,
					fontWeight = FontWeight.SemiBold,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
				)
			}

			val meta = heroMeta(item)
			if (meta.isNotEmpty()) {
				Text(
					text = meta,
					color = Color(0xFFB3B3B3),
					fontSize = 14.sp,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
				)
			}

			item.overview?.takeIf { it.isNotBlank() }?.let {
				Text(
					text = it,
					color = Color(0xFFE5E5E5),
					fontSize = 15.sp,
					lineHeight = 21.sp,
					overflow = TextOverflow.Ellipsis,
					maxLines = 2,
				)
			}
		}
	}
}

private fun heroTitle(item: BaseItemDto): String = when (item.type) {
	// Episodes are titled by series name and fall back to the episode name; missing names give "".
	BaseItemKind.EPISODE -> item.seriesName ?: item.name.orEmpty()
	else -> item.name.orEmpty()
}

private fun heroSubtitle(item: BaseItemDto): String? = when (item.type) {
	// "S2:E5" appears only when both season and episode numbers exist. For example, season 2,
	// episode 5, named Pilot gives "S2:E5  Pilot".
	BaseItemKind.EPISODE -> listOfNotNull(
		item.parentIndexNumber?.let { s ->
			item.indexNumber?.let { e -> "S$s:E$e" }
		},
		item.name,
	).joinToString("  ")
	else -> null
}

private fun heroMeta(item: BaseItemDto): String {
	val parts = mutableListOf<String>()
	item.productionYear?.let { parts.add(it.toString()) }
	item.runTimeTicks?.let {
		// Divides by 600,000,000 ticks per minute and truncates. For example, 54,000,000,000 ticks
		// gives 90 minutes and shows "1h 30m". Runtimes under a minute give 0 and are omitted.
		val mins = (it / 600_000_000L).toInt()
		if (mins > 0) parts.add(if (mins >= 60) "${mins / 60}h ${mins % 60}m" else "${mins}m")
	}
	// Formats to one decimal in the default locale, so 7.46 shows as "★ 7.5".
	item.communityRating?.let { parts.add("★ %.1f".format(it)) }
	// Shows at most the first two genres; an empty list adds nothing.
	item.genres?.take(2)?.takeIf { it.isNotEmpty() }?.let { parts.add(it.joinToString(" · ")) }
	// Returns "" when no field is present; HomeHero checks for that and draws no meta line.
	return parts.joinToString("   •   ")
}
