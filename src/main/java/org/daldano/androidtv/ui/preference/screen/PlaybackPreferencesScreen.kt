/*
 * Builds the main playback options: video, audio, subtitle and media segment categories, each
 * adding items through callback objects made from this fragment and a code. Seekbars show whole
 * numbers, but several preferences hold other units, so each binder converts. Bitrate and resume
 * rewind are stored as strings, the next up timeout as milliseconds, subtitle size and position as
 * fractions, and bold text as a font weight. Segment actions live in one preference string of
 * comma-separated type=action pairs, which segmentActions parses and onSegmentAction rewrites, so
 * the two must agree on that format.
 */
package org.daldano.androidtv.ui.preference.screen

import org.daldano.androidtv.R
import org.daldano.androidtv.preference.constant.NextUpBehavior
import org.daldano.androidtv.preference.constant.StillWatchingBehavior
import org.daldano.androidtv.preference.constant.ZoomMode
import org.daldano.androidtv.ui.playback.segment.MediaSegmentAction
import org.daldano.androidtv.ui.preference.dsl.OptionsBinder
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory
import org.daldano.androidtv.ui.preference.dsl.OptionsColorList
import org.daldano.androidtv.ui.preference.dsl.OptionsFragment
import org.daldano.androidtv.ui.preference.dsl.OptionsItemCheckbox
import org.daldano.androidtv.ui.preference.dsl.OptionsItemEnum
import org.daldano.androidtv.ui.preference.dsl.OptionsItemSeekbar
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen
import org.daldano.androidtv.ui.preference.dsl.optionsScreen
import org.daldano.sdk.model.api.MediaSegmentType
import org.koin.android.ext.android.inject
import preferences.DefaultProviderSupplier
import preferences.PlaybackCollectionCallback
import preferences.PlaybackColorListCallback
import preferences.PlaybackPreferencesCallback
import preferences.PlaybackPreferencesSupplier
import preferences.PlaybackSegmentCallback
import preferences.UserPreferences

/** Playback: video, audio, subtitles and the action per media segment type. */
class PlaybackPreferencesScreen : OptionsFragment() {
	/**
	 * Not private, so the companion's static builders can read and write it.
	 */
	val userPreferences by inject<UserPreferences>()
	override val screen by optionsScreen(PlaybackPreferencesCallback(this, 0))

	@Suppress("UNCHECKED_CAST")
	companion object {
		// Colour choices as ARGB longs, each labelled with its eight-digit hex form; for example,
		// 0x80000000L becomes "#80000000".
		private val subtitleColors = listOf(0xFFFFFFFFL, 0xFF000000L, 0xFFFFFF00L, 0xFF00FFFFL, 0x80000000L, 0x00000000L)
			.associateWith { "#%08X".format(it) }

		@JvmStatic
		fun buildScreen(screen: PlaybackPreferencesScreen, options: OptionsScreen): Any = options.run {
			setTitle(R.string.pref_playback)
			// Categories are added in this order.
			category(PlaybackPreferencesCallback(screen, 10))
			category(PlaybackPreferencesCallback(screen, 16))
			category(PlaybackPreferencesCallback(screen, 21))
			category(PlaybackPreferencesCallback(screen, 23))
		}

		@JvmStatic
		fun buildFirstCategory(screen: PlaybackPreferencesScreen, category: OptionsCategory): Any = category.run {
			setTitle(R.string.pref_video)
			// Items are added to the video category in this order.
			enum<ZoomMode>(PlaybackPreferencesCallback(screen, 5))
			seekbar(PlaybackPreferencesCallback(screen, 1))
			checkbox(PlaybackPreferencesCallback(screen, 4))
			enum<NextUpBehavior>(PlaybackPreferencesCallback(screen, 7))
			seekbar(PlaybackPreferencesCallback(screen, 2))
			enum<StillWatchingBehavior>(PlaybackPreferencesCallback(screen, 24))
		}

		@JvmStatic
		fun buildSecondCategory(screen: PlaybackPreferencesScreen, category: OptionsCategory): Any = category.run {
			setTitle(R.string.pref_audio)
			seekbar(PlaybackPreferencesCallback(screen, 3))
		}

		@JvmStatic
		fun buildThirdCategory(screen: PlaybackPreferencesScreen, category: OptionsCategory): Any = category.run {
			setTitle(R.string.pref_subtitles)
			// Three subtitle colour lists, each built from this category, the screen and an index.
			colorList(PlaybackColorListCallback(this, screen, 0))
			colorList(PlaybackColorListCallback(this, screen, 1))
			colorList(PlaybackColorListCallback(this, screen, 2))
			checkbox(PlaybackPreferencesCallback(screen, 8))
			seekbar(PlaybackPreferencesCallback(screen, 6))
			seekbar(PlaybackPreferencesCallback(screen, 9))
		}

		@JvmStatic
		fun buildFourthCategory(screen: PlaybackPreferencesScreen, category: OptionsCategory): Any = category.run {
			setTitle(R.string.pref_mediasegment_actions)
			// One enum item per segment type except UNKNOWN, in enum declaration order.
			MediaSegmentType.entries.filter { it != MediaSegmentType.UNKNOWN }.forEach { enum<MediaSegmentAction>(PlaybackSegmentCallback(screen, it)) }
		}

		@JvmStatic
		fun configureFirstEnum(screen: PlaybackPreferencesScreen, item: OptionsItemEnum<ZoomMode>): Any = item.run {
			setTitle(R.string.lbl_zoom)
			entries = mapOf(ZoomMode.FIT to screen.getString(R.string.lbl_fit), ZoomMode.AUTO_CROP to screen.getString(R.string.lbl_auto_crop), ZoomMode.STRETCH to screen.getString(R.string.lbl_stretch))
			bind(screen.userPreferences, UserPreferences.playerZoomMode)
		}

		@JvmStatic
		fun configureSecondEnum(screen: PlaybackPreferencesScreen, item: OptionsItemEnum<NextUpBehavior>): Any = item.run {
			setTitle(R.string.pref_next_up_behavior_title)
			entries = mapOf(NextUpBehavior.EXTENDED to screen.getString(R.string.lbl_next_up_extended), NextUpBehavior.MINIMAL to screen.getString(R.string.lbl_next_up_minimal), NextUpBehavior.DISABLED to screen.getString(R.string.lbl_never))
			bind(screen.userPreferences, UserPreferences.nextUpBehavior)
		}

		@JvmStatic
		fun configureThirdEnum(screen: PlaybackPreferencesScreen, item: OptionsItemEnum<StillWatchingBehavior>): Any = item.run {
			setTitle(R.string.pref_still_watching_behavior_title)
			entries = mapOf(
				StillWatchingBehavior.DISABLED to screen.getString(R.string.lbl_never),
				StillWatchingBehavior.SHORT to screen.getString(R.string.lbl_still_watching_short),
				StillWatchingBehavior.DEFAULT to screen.getString(R.string.lbl_still_watching_default),
				StillWatchingBehavior.LONG to screen.getString(R.string.lbl_still_watching_long),
				StillWatchingBehavior.VERY_LONG to screen.getString(R.string.lbl_still_watching_very_long),
			)
			bind(screen.userPreferences, UserPreferences.stillWatchingBehavior)
		}

		@JvmStatic
		fun configureFirstCheckbox(screen: PlaybackPreferencesScreen, item: OptionsItemCheckbox): Any = item.run {
			setTitle(R.string.prefer_exoplayer_ffmpeg)
			setContent(R.string.prefer_exoplayer_ffmpeg_content)
			bind(screen.userPreferences, UserPreferences.preferExoPlayerFfmpeg)
		}

		@JvmStatic
		fun configureSecondCheckbox(screen: PlaybackPreferencesScreen, item: OptionsItemCheckbox): Any = item.run {
			setTitle(R.string.pref_subtitles_bold)
			bind(PlaybackPreferencesCallback(screen, 17))
		}

		/** Maximum bitrate, Mbit/s. */
		@JvmStatic
		fun configureFirstSeekbar(screen: PlaybackPreferencesScreen, item: OptionsItemSeekbar): Any = item.run {
			setTitle(R.string.pref_max_bitrate_title)
			// Up to 120 in steps of 5; no minimum is set here.
			max = 120
			increment = 5
			bind(PlaybackPreferencesCallback(screen, 11))
		}

		/** Next up countdown, seconds. */
		@JvmStatic
		fun configureSecondSeekbar(screen: PlaybackPreferencesScreen, item: OptionsItemSeekbar): Any = item.run {
			setTitle(R.string.pref_next_up_timeout_title)
			// Up to 30 seconds; the formatter and the binder are separate callbacks.
			max = 30
			valueFormatter = PlaybackPreferencesCallback(screen, 19)
			bind(PlaybackPreferencesCallback(screen, 12))
		}

		/** Resume rewind, seconds. */
		@JvmStatic
		fun configureThirdSeekbar(screen: PlaybackPreferencesScreen, item: OptionsItemSeekbar): Any = item.run {
			setTitle(R.string.lbl_resume_preroll)
			// Up to 30 seconds of rewind.
			max = 30
			valueFormatter = PlaybackPreferencesCallback(screen, 20)
			bind(PlaybackPreferencesCallback(screen, 13))
		}

		/** Subtitle size, percent. */
		@JvmStatic
		fun configureFourthSeekbar(screen: PlaybackPreferencesScreen, item: OptionsItemSeekbar): Any = item.run {
			setTitle(R.string.pref_subtitles_size)
			// Range is 25 to 250 percent in steps of 25, which gives ten positions.
			min = 25
			max = 250
			increment = 25
			bind(PlaybackPreferencesCallback(screen, 14))
		}

		/** Subtitle distance from the bottom, percent. */
		@JvmStatic
		fun configureFifthSeekbar(screen: PlaybackPreferencesScreen, item: OptionsItemSeekbar): Any = item.run {
			setTitle(R.string.pref_subtitles_position)
			// Up to 50 percent; no minimum is set here.
			max = 50
			valueFormatter = PlaybackPreferencesCallback(screen, 22)
			bind(PlaybackPreferencesCallback(screen, 15))
		}

		@JvmStatic
		fun configureFirstColorList(category: OptionsCategory, screen: PlaybackPreferencesScreen, item: OptionsColorList): Any = item.run {
			setTitle(R.string.lbl_subtitle_text_color)
			entries = subtitleColors
			bind(screen.userPreferences, UserPreferences.subtitlesTextColor)
		}

		@JvmStatic
		fun configureSecondColorList(category: OptionsCategory, screen: PlaybackPreferencesScreen, item: OptionsColorList): Any = item.run {
			setTitle(R.string.lbl_subtitle_background_color)
			entries = subtitleColors
			bind(PlaybackPreferencesCallback(screen, 18))
		}

		@JvmStatic
		fun configureThirdColorList(category: OptionsCategory, screen: PlaybackPreferencesScreen, item: OptionsColorList): Any = item.run {
			setTitle(R.string.lbl_subtitle_text_stroke_color)
			entries = subtitleColors
			bind(screen.userPreferences, UserPreferences.subtitleTextStrokeColor)
		}

		@JvmStatic
		fun bindFirstOptions(screen: PlaybackPreferencesScreen, builder: OptionsBinder.Builder<Int>): Any = builder.run {
			get(PlaybackPreferencesSupplier(screen, 0))
			// The bitrate preference is a string, so 40 is written as "40".
			set { screen.userPreferences[UserPreferences.maxBitrate] = it.toString() }
			default(PlaybackPreferencesSupplier(screen, 1))
		}

		@JvmStatic
		fun bindSecondOptions(screen: PlaybackPreferencesScreen, builder: OptionsBinder.Builder<Int>): Any = builder.run {
			get(PlaybackPreferencesSupplier(screen, 2))
			// Seconds to milliseconds, so 7 becomes 7000.
			set { screen.userPreferences[UserPreferences.nextUpTimeout] = it * 1000 }
			default(PlaybackPreferencesSupplier(screen, 3))
		}

		@JvmStatic
		fun bindThirdOptions(screen: PlaybackPreferencesScreen, builder: OptionsBinder.Builder<Int>): Any = builder.run {
			get(PlaybackPreferencesSupplier(screen, 4))
			// Stored as a string of the chosen count, with no unit conversion.
			set { screen.userPreferences[UserPreferences.resumeSubtractDuration] = it.toString() }
		}

		@JvmStatic
		fun bindFourthOptions(screen: PlaybackPreferencesScreen, builder: OptionsBinder.Builder<Int>): Any = builder.run {
			get(PlaybackPreferencesSupplier(screen, 5))
			// Percent to fraction, so 125 becomes 1.25f.
			set { screen.userPreferences[UserPreferences.subtitlesTextSize] = it / 100f }
			default(DefaultProviderSupplier(0))
		}

		@JvmStatic
		fun bindFifthOptions(screen: PlaybackPreferencesScreen, builder: OptionsBinder.Builder<Int>): Any = builder.run {
			get(PlaybackPreferencesSupplier(screen, 6))
			// Percent to fraction, so 10 becomes 0.1f.
			set { screen.userPreferences[UserPreferences.subtitlesOffsetPosition] = it / 100f }
			default(DefaultProviderSupplier(1))
		}

		@JvmStatic
		fun bindSixthOptions(screen: PlaybackPreferencesScreen, builder: OptionsBinder.Builder<Boolean>): Any = builder.run {
			get(PlaybackPreferencesSupplier(screen, 7))
			set(PlaybackCollectionCallback(screen, 700))
		}

		@JvmStatic
		fun bindSeventhOptions(screen: PlaybackPreferencesScreen, builder: OptionsBinder.Builder<Long>): Any = builder.run {
			// Colours need no conversion; the long is read and written as it is.
			get { screen.userPreferences[UserPreferences.subtitlesBackgroundColor] }
			set { screen.userPreferences[UserPreferences.subtitlesBackgroundColor] = it }
		}

		@JvmStatic
		fun provideFirstValue(screen: PlaybackPreferencesScreen): Any = screen.userPreferences[UserPreferences.maxBitrate].toIntOrNull() ?: 0

		@JvmStatic
		fun provideSecondValue(screen: PlaybackPreferencesScreen): Any = UserPreferences.maxBitrate.defaultValue.toInt()

		@JvmStatic
		fun provideThirdValue(screen: PlaybackPreferencesScreen): Any = screen.userPreferences[UserPreferences.nextUpTimeout] / 1000

		@JvmStatic
		fun provideFourthValue(screen: PlaybackPreferencesScreen): Any = UserPreferences.nextUpTimeout.defaultValue / 1000

		@JvmStatic
		fun provideFifthValue(screen: PlaybackPreferencesScreen): Any = screen.userPreferences[UserPreferences.resumeSubtractDuration].toIntOrNull() ?: 0

		/** The subtitle size's default, percent. */
		@JvmStatic
		fun createFirstDefault(): Any = Math.round(UserPreferences.subtitlesTextSize.defaultValue * 100)

		/** The subtitle distance's default, percent. */
		@JvmStatic
		fun createSecondDefault(): Any = Math.round(UserPreferences.subtitlesOffsetPosition.defaultValue * 100)

		// Rounds to the nearest percent, so a stored 0.333f shows as 33.
		@JvmStatic
		fun provideSixthValue(screen: PlaybackPreferencesScreen): Any = Math.round(screen.userPreferences[UserPreferences.subtitlesTextSize] * 100)

		// Same rounding as the size, so a stored 0.08f shows as 8.
		@JvmStatic
		fun provideSeventhValue(screen: PlaybackPreferencesScreen): Any = Math.round(screen.userPreferences[UserPreferences.subtitlesOffsetPosition] * 100)

		// Any weight of 700 or more reads as bold.
		@JvmStatic
		fun provideEighthValue(screen: PlaybackPreferencesScreen): Any = screen.userPreferences[UserPreferences.subtitlesTextWeight] >= 700

		/** Bold text is the weight [index] when checked, the normal weight otherwise. */
		@JvmStatic
		fun onIndexChecked(screen: PlaybackPreferencesScreen, index: Int, checked: Boolean): Any {
			// Unchecking always writes 400, whatever the weight was before.
			screen.userPreferences[UserPreferences.subtitlesTextWeight] = if (checked) index else 400
			return Unit
		}

		@JvmStatic
		fun mapFirstValue(screen: PlaybackPreferencesScreen, seconds: Int): Any =
			if (seconds == 0) screen.getString(R.string.pref_next_up_timeout_disabled) else screen.getString(R.string.pref_next_up_timeout_summary, seconds)

		@JvmStatic
		fun mapSecondValue(screen: PlaybackPreferencesScreen, seconds: Int): Any = screen.getString(R.string.pref_next_up_timeout_summary, seconds)

		@JvmStatic
		fun mapThirdValue(screen: PlaybackPreferencesScreen, percent: Int): Any = "$percent %"

		@JvmStatic
		fun configureSegmentEnum(type: MediaSegmentType, screen: PlaybackPreferencesScreen, item: OptionsItemEnum<MediaSegmentAction>): Any = item.run {
			// The when must cover every type, so UNKNOWN keeps a title even though the category
			// builder never adds it.
			title = screen.getString(
				when (type) {
					MediaSegmentType.COMMERCIAL -> R.string.segment_type_commercial
					MediaSegmentType.PREVIEW -> R.string.segment_type_preview
					MediaSegmentType.RECAP -> R.string.segment_type_recap
					MediaSegmentType.OUTRO -> R.string.segment_type_outro
					MediaSegmentType.INTRO -> R.string.segment_type_intro
					MediaSegmentType.UNKNOWN -> R.string.segment_type_unknown
				},
			)
			// Every segment type offers the same three actions.
			entries = mapOf(
				MediaSegmentAction.NOTHING to screen.getString(R.string.segment_action_nothing),
				MediaSegmentAction.SKIP to screen.getString(R.string.segment_action_skip),
				MediaSegmentAction.ASK_TO_SKIP to screen.getString(R.string.segment_action_ask_to_skip),
			)
			bind(PlaybackSegmentCallback(screen, type, 0))
		}

		@JvmStatic
		fun bindSegmentOptions(screen: PlaybackPreferencesScreen, type: MediaSegmentType, builder: OptionsBinder.Builder<MediaSegmentAction>): Any = builder.run {
			// A type with no stored pair shows as NOTHING.
			get { segmentActions(screen.userPreferences)[type] ?: MediaSegmentAction.NOTHING }
			set(PlaybackSegmentCallback(screen, type, 1))
		}

		@JvmStatic
		fun onSegmentAction(screen: PlaybackPreferencesScreen, type: MediaSegmentType, action: MediaSegmentAction): Any {
			// Adding the pair replaces any earlier action for that type. The whole map is then
			// written back as type=action pairs joined by commas, using each constant's serial
			// name, so two entries give a string of the form "a=x,b=y".
			val actions = segmentActions(screen.userPreferences) + (type to action)
			screen.userPreferences[UserPreferences.mediaSegmentActions] =
				actions.entries.joinToString(",") { (type, action) -> "${type.serialName}=${action.serializedName}" }
			return Unit
		}

		/** The stored action per segment type. */
		fun segmentActions(preferences: UserPreferences): Map<MediaSegmentType, MediaSegmentAction> =
			preferences[UserPreferences.mediaSegmentActions].split(",").mapNotNull { pair ->
				val (type, action) = pair.split("=").takeIf { it.size == 2 } ?: return@mapNotNull null
				// Pairs that did not split into exactly two parts are already dropped. A type name
				// that matches no entry drops the pair too.
				val segmentType = MediaSegmentType.entries.firstOrNull { it.serialName == type } ?: return@mapNotNull null
				// An unknown action name drops the pair. If a type repeats, toMap keeps its last
				// action. An empty stored string yields an empty map, because its one piece has no
				// "=".
				segmentType to (MediaSegmentAction.entries.firstOrNull { it.serializedName == action } ?: return@mapNotNull null)
			}.toMap()
	}
}
