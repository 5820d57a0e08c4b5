package preferences

import android.content.Context
import androidx.preference.PreferenceManager
import app.preference.SharedPreferencesStore
import org.daldano.androidtv.preference.constant.AppTheme
import org.daldano.androidtv.preference.constant.ClockBehavior
import org.daldano.androidtv.preference.constant.NextUpBehavior
import org.daldano.androidtv.preference.constant.RatingType
import org.daldano.androidtv.preference.constant.StillWatchingBehavior
import org.daldano.androidtv.preference.constant.WatchedIndicatorBehavior
import org.daldano.androidtv.preference.constant.ZoomMode
import q8.a_2 as Preference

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
		@JvmField val shortcutAudioTrack = preference("shortcut_audio_track", 175)
		@JvmField val shortcutSubtitleTrack = preference("shortcut_subtitle_track", 172)

		// Developer
		@JvmField val debuggingEnabled = preference("pref_enable_debug", false)

		// Crash reporting
		@JvmField val crashReportEnabled = preference("acra.enable", true)
		@JvmField val crashReportIncludeLogs = preference("acra.syslog.enable", true)
	}
}
