package org.daldano.androidtv.ui.livetv

import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import org.daldano.androidtv.R
import org.daldano.sdk.model.api.BaseItemDto
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

/** The guide's look: genre and favourite marks, and program backgrounds by genre. */
data class GuideLook(val indicators: Boolean = false, val colored: Boolean = false)

/** Hours that a guide's timeline spans. */
const val GUIDE_HOURS = 12L
private const val ROW_HEIGHT = 64
private const val PX_PER_MINUTE = 6

private val genreColors = mapOf("Movies" to R.color.guide_movie_bg, "News" to R.color.guide_news_bg, "Sports" to R.color.guide_sports_bg, "Kids" to R.color.guide_kids_bg)

/** Whether [program] airs between [from] and [GUIDE_HOURS] later. */
fun airsIn(program: BaseItemDto, from: LocalDateTime) =
	(program.endDate == null || program.endDate.isAfter(from)) && (program.startDate == null || program.startDate.isBefore(from.plusHours(GUIDE_HOURS)))

/**
 * Fills a guide's [channelsView] with [channels] and its [rowsView] with each one's programs from [from] on, each as wide as its time
 * there; a program takes the focus as the guide's selected program, and a click shows its options; a click on a channel hands its index to [onChannel]. The first program takes the
 * focus.
 */
fun LiveTvGuide.fillGuideRows(
	channelsView: LinearLayout,
	rowsView: LinearLayout,
	channels: List<BaseItemDto>,
	programs: Map<UUID?, List<BaseItemDto>>,
	from: LocalDateTime,
	look: GuideLook = GuideLook(),
	onChannel: (Int) -> Any?,
) {
	val context = channelsView.context
	channelsView.removeAllViews()
	rowsView.removeAllViews()
	for ((index, channel) in channels.withIndex()) {
		channelsView.addView(TextView(context).apply {
			isFocusable = true
			setOnClickListener { onChannel(index) }
			val favorite = if (look.indicators && channel.userData?.isFavorite == true) "♥" else null
			text = listOfNotNull(channel.channelNumber ?: channel.number, channel.name, favorite).joinToString(" ")
			setTextColor(Color.WHITE)
			minHeight = ROW_HEIGHT
		})
		val row = LinearLayout(context).apply { minimumHeight = ROW_HEIGHT }
		for (program in programs[channel.id].orEmpty().filter { airsIn(it, from) }) {
			val start = program.startDate?.takeIf { it.isAfter(from) } ?: from
			val minutes = Duration.between(start, program.endDate ?: from.plusHours(GUIDE_HOURS)).toMinutes().coerceAtLeast(5)
			row.addView(RelativeLayout(context).apply {
				tag = program
				isFocusable = true
				setPadding(16, 0, 16, 0)
				layoutParams = LinearLayout.LayoutParams((minutes * PX_PER_MINUTE).toInt(), ROW_HEIGHT)
				if (look.colored) program.genres.orEmpty().firstNotNullOfOrNull(genreColors::get)?.let { setBackgroundColor(context.getColor(it)) }
				val genres = if (look.indicators) program.genres?.joinToString()?.takeIf { it.isNotEmpty() } else null
				addView(TextView(context).apply {
					text = listOfNotNull(program.name, genres).joinToString("\n")
					setTextColor(Color.WHITE)
				})
				setOnFocusChangeListener { view, focused -> if (focused) setSelectedProgram(view as RelativeLayout) }
				setOnClickListener { view ->
					setSelectedProgram(view as RelativeLayout)
					showProgramOptions()
				}
			})
		}
		rowsView.addView(row)
	}
	rowsView.getChildAt(0)?.let { (it as ViewGroup).getChildAt(0)?.requestFocus() }
}

/** Fills [timeline] with the half hours from [from] on, each as wide as its time in the rows. */
fun fillTimeline(timeline: LinearLayout, from: LocalDateTime) {
	timeline.removeAllViews()
	for (slot in 0 until GUIDE_HOURS * 2) timeline.addView(TextView(timeline.context).apply {
		text = from.plusMinutes(slot * 30).format(DateTimeFormatter.ofPattern("HH:mm"))
		setTextColor(Color.WHITE)
		layoutParams = LinearLayout.LayoutParams(30 * PX_PER_MINUTE, ViewGroup.LayoutParams.WRAP_CONTENT)
	})
}
