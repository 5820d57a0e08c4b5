package preferences

import android.content.Context
import androidx.preference.PreferenceManager
import app.preference.Preference
import app.preference.SharedPreferencesStore
import org.daldano.androidtv.preference.constant.AppTheme
import org.daldano.androidtv.preference.constant.AudioBehavior
import org.daldano.androidtv.preference.constant.RefreshRateSwitchingBehavior
import org.daldano.androidtv.preference.constant.ClockBehavior
import org.daldano.androidtv.preference.constant.LiveTvChannelOrder
import org.daldano.androidtv.preference.constant.NextUpBehavior
import org.daldano.androidtv.preference.constant.RatingType
import org.daldano.androidtv.preference.constant.StillWatchingBehavior
import org.daldano.androidtv.preference.constant.WatchedIndicatorBehavior
import org.daldano.androidtv.preference.constant.ZoomMode

/** A setting of type [T] under [key], [default] while unset. */
inline fun <reified T : Any> preference(key: String, default: T) = Preference(key, default, T::class)

/** The user's settings of the app, kept in the app's default shared preferences. */
class UserPreferences(context: Context) : SharedPreferencesStore(PreferenceManager.getDefaultSharedPreferences(context)) {
	companion object {
		/** The default of the settings that hold text. */
		const val DEFAULT_VALUE = ""

		// Playback
		@JvmField val playerZoomMode = preference("player_zoom_mode", ZoomMode.FIT)
		/** Mbit/s, "0" for no limit. */
		@JvmField val maxBitrate = preference("pref_max_bitrate", "100")
		@JvmField val preferExoPlayerFfmpeg = preference("exoplayer_prefer_ffmpeg", false)
		@JvmField val nextUpBehavior = preference("next_up_behavior", NextUpBehavior.EXTENDED)
		/** Milliseconds; 0 for no countdown. */
		@JvmField val nextUpTimeout = preference("next_up_timeout", 7000)
		@JvmField val stillWatchingBehavior = preference("still_watching_behavior", StillWatchingBehavior.DEFAULT)
		/** Seconds that a resume goes back. */
		@JvmField val resumeSubtractDuration = preference("pref_resume_preroll", "0")
		@JvmField val subtitlesTextColor = preference("subtitles_text_color", 0xFFFFFFFFL)
		@JvmField val subtitlesBackgroundColor = preference("subtitles_background_color", 0x00000000L)
		@JvmField val subtitleTextStrokeColor = preference("subtitles_text_stroke_color", 0xFF000000L)
		@JvmField val subtitlesTextWeight = preference("subtitles_text_weight", 400)
		/** Scale of the text, 1 for the normal size. */
		@JvmField val subtitlesTextSize = preference("subtitles_text_size", 1f)
		/** Distance from the bottom, as a part of the height. */
		@JvmField val subtitlesOffsetPosition = preference("subtitles_offset_position", 0.08f)
		@JvmField val refreshRateSwitchingBehavior = preference("refresh_rate_switching_behavior", RefreshRateSwitchingBehavior.DISABLED)
		/** Largest video height asked for, "0" for any. */
		@JvmField val maxVideoResolution = preference("pref_max_video_resolution", "0")
		@JvmField val trickPlayEnabled = preference("trick_play_enabled", false)
		@JvmField val audioBehaviour = preference("audio_behavior", AudioBehavior.DIRECT_STREAM)
		@JvmField val ac3Enabled = preference("pref_bitstream_ac3", true)
		@JvmField val audioNightMode = preference("audio_night_mode", false)
		/** The audio language that playback picks first, none by default. */
		@JvmField val defaultAudioLanguage = preference("pref_audio_language", DEFAULT_VALUE)
		@JvmField val liveTvDirectPlayEnabled = preference("pref_live_direct", true)
		/** Milliseconds. */
		@JvmField val skipForwardLength = preference("skip_forward_length", 30_000)
		@JvmField val cinemaModeEnabled = preference("pref_enable_cinema_mode", true)
		@JvmField val useExternalPlayer = preference("external_player", false)
		@JvmField val pgsDirectPlay = preference("pgs_enabled", true)
		/** The action per segment type, as "type=action" pairs joined by commas. */
		@JvmField val mediaSegmentActions = preference("media_segment_actions", "Intro=ask_to_skip,Outro=ask_to_skip")

		// Customization
		@JvmField val appTheme = preference("app_theme", AppTheme.DARK)
		@JvmField val clockBehavior = preference("pref_clock_display", ClockBehavior.ALWAYS)
		@JvmField val watchedIndicatorBehavior = preference("pref_watched_indicator", WatchedIndicatorBehavior.ALWAYS)
		@JvmField val defaultRatingType = preference("pref_rating_type", RatingType.COMMUNITY)
		@JvmField val backdropEnabled = preference("pref_show_backdrop", true)
		@JvmField val seriesThumbnailsEnabled = preference("pref_use_series_thumbnails", true)
		@JvmField val premieresEnabled = preference("pref_enable_premieres", false)
		@JvmField val mediaManagementEnabled = preference("enable_media_management", false)
		@JvmField val screensaverInAppEnabled = preference("screensaver_inapp_enabled", true)
		/** Milliseconds. */
		@JvmField val screensaverInAppTimeout = preference("screensaver_inapp_timeout", 300_000L)
		@JvmField val screensaverAgeRatingRequired = preference("screensaver_agerating_required", true)

		// Home: the section at each place
		@JvmField val homeSections = listOf("latestmedia", "resume", "nextup", "livetv", "none").mapIndexed { index, section -> preference("homesection$index", section) }
		@JvmField val shortcutAudioTrack = preference("shortcut_audio_track", 175)
		@JvmField val shortcutSubtitleTrack = preference("shortcut_subtitle_track", 172)

		// Live TV guide: the channels' order, genre and favourite marks, backgrounds by genre, and the filters
		@JvmField val liveTvChannelOrder = preference("livetv_channel_order", LiveTvChannelOrder.CHANNEL_NUMBER)
		@JvmField val liveTvGuideIndicators = preference("guide_indicators", true)
		@JvmField val liveTvGuideColorCoded = preference("guide_colored_backgrounds", false)
		@JvmField val liveTvGuideFavoritesOnly = preference("guide_filter_favorites", false)
		/** Each genre that the guide can be narrowed to, with its setting: only channels airing a program of a chosen genre show. */
		@JvmField val liveTvGuideGenres = listOf("Movies", "News", "Series", "Kids", "Sports").associateWith { preference("guide_filter_${it.lowercase()}", false) }

		// Developer
		@JvmField val debuggingEnabled = preference("pref_enable_debug", false)

		// Crash reporting
		@JvmField val crashReportEnabled = preference("acra.enable", true)
		@JvmField val crashReportIncludeLogs = preference("acra.syslog.enable", true)
	}
}
