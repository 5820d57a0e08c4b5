/*
 * Builds the advanced playback options: video, audio, live TV, behaviour and troubleshooting
 * categories, each adding items through callback objects made from this fragment and an integer
 * code. Every item reads and writes the injected user preferences. The configure methods set
 * titles, entries and ranges before binding. The skip length seekbar works in seconds while its
 * preference holds milliseconds, so its binder converts both ways and its formatter renders the
 * count as a plural string. The troubleshooting action builds a device profile from the current
 * settings and sends it from a coroutine.
 */
package org.daldano.androidtv.ui.preference.screen

import org.daldano.androidtv.R
import org.daldano.androidtv.preference.constant.AudioBehavior
import org.daldano.androidtv.preference.constant.RefreshRateSwitchingBehavior
import org.daldano.androidtv.ui.preference.dsl.OptionsAction
import org.daldano.androidtv.ui.preference.dsl.OptionsBinder
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory
import org.daldano.androidtv.ui.preference.dsl.OptionsFragment
import org.daldano.androidtv.ui.preference.dsl.OptionsItemCheckbox
import org.daldano.androidtv.ui.preference.dsl.OptionsItemEnum
import org.daldano.androidtv.ui.preference.dsl.OptionsItemList
import org.daldano.androidtv.ui.preference.dsl.OptionsItemSeekbar
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen
import org.daldano.androidtv.ui.preference.dsl.optionsScreen
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.daldano.androidtv.util.profile.MediaCodecCapabilitiesTest
import org.daldano.androidtv.util.profile.createDeviceProfile
import org.daldano.androidtv.util.profile.reportDeviceProfile
import preferences.PlaybackAdvancedCallback
import preferences.PlaybackAdvancedCategoryCallback
import preferences.PlaybackAdvancedSupplier
import preferences.UserPreferences

/** Playback details: refresh rate, audio output, live TV streaming, skip length and troubleshooting. */
class PlaybackAdvancedPreferencesScreen : OptionsFragment() {
	/**
	 * Not private, so the companion's static builders, which receive the fragment as an argument,
	 * can bind to it.
	 */
	val userPreferences by inject<UserPreferences>()
	override val screen by optionsScreen(PlaybackAdvancedCallback(this, 0))

	companion object {
		@JvmStatic
		fun buildScreen(screen: PlaybackAdvancedPreferencesScreen, options: OptionsScreen): Any = options.run {
			setTitle(R.string.pref_playback_advanced)
			// Categories are added in the order of these codes.
			listOf(7, 10, 11, 12, 13).forEach { category(PlaybackAdvancedCallback(screen, it)) }
		}

		@JvmStatic
		fun buildFirstCategory(screen: PlaybackAdvancedPreferencesScreen, category: OptionsCategory): Any = category.run {
			setTitle(R.string.pref_video)
			enum<RefreshRateSwitchingBehavior>(PlaybackAdvancedCallback(screen, 2))
			list(PlaybackAdvancedCategoryCallback(screen, this, 1))
			checkbox(PlaybackAdvancedCallback(screen, 3))
		}

		@JvmStatic
		fun buildSecondCategory(screen: PlaybackAdvancedPreferencesScreen, category: OptionsCategory): Any = category.run {
			setTitle(R.string.pref_audio)
			enum<AudioBehavior>(PlaybackAdvancedCallback(screen, 16))
			checkbox(PlaybackAdvancedCallback(screen, 4))
			checkbox(PlaybackAdvancedCallback(screen, 5))
			list(PlaybackAdvancedCategoryCallback(screen, this))
		}

		@JvmStatic
		fun buildThirdCategory(screen: PlaybackAdvancedPreferencesScreen, category: OptionsCategory): Any = category.run {
			setTitle(R.string.pref_live_tv_cat)
			checkbox(PlaybackAdvancedCallback(screen, 6))
		}

		@JvmStatic
		fun buildFourthCategory(screen: PlaybackAdvancedPreferencesScreen, category: OptionsCategory): Any = category.run {
			setTitle(R.string.pref_behavior)
			seekbar(PlaybackAdvancedCallback(screen, 1))
			checkbox(PlaybackAdvancedCallback(screen, 14))
		}

		@JvmStatic
		fun buildFifthCategory(screen: PlaybackAdvancedPreferencesScreen, category: OptionsCategory): Any = category.run {
			setTitle(R.string.pref_troubleshooting)
			checkbox(PlaybackAdvancedCallback(screen, 15))
			action(PlaybackAdvancedCategoryCallback(screen, this, 0))
		}

		@JvmStatic
		fun configureFirstEnum(screen: PlaybackAdvancedPreferencesScreen, item: OptionsItemEnum<RefreshRateSwitchingBehavior>): Any = item.run {
			setTitle(R.string.lbl_refresh_switching)
			entries = mapOf(
				RefreshRateSwitchingBehavior.DISABLED to screen.getString(R.string.lbl_never),
				RefreshRateSwitchingBehavior.SCALE_ON_TV to screen.getString(R.string.pref_refresh_rate_scale_on_tv),
				RefreshRateSwitchingBehavior.SCALE_ON_DEVICE to screen.getString(R.string.pref_refresh_rate_scale_on_device),
			)
			// The chosen enum constant is bound directly to the stored preference, with no
			// conversion.
			bind(screen.userPreferences, UserPreferences.refreshRateSwitchingBehavior)
		}

		@JvmStatic
		fun configureSecondEnum(screen: PlaybackAdvancedPreferencesScreen, item: OptionsItemEnum<AudioBehavior>): Any = item.run {
			setTitle(R.string.lbl_audio_output)
			// Only two audio behaviours are offered; binding stores the chosen constant.
			entries = mapOf(AudioBehavior.DIRECT_STREAM to screen.getString(R.string.pref_audio_direct), AudioBehavior.DOWNMIX_TO_STEREO to screen.getString(R.string.pref_audio_compat))
			bind(screen.userPreferences, UserPreferences.audioBehaviour)
		}

		// Shared by every checkbox below. A null content leaves the item without a description,
		// and Unit is returned so callers can expose Any.
		private fun OptionsItemCheckbox.configure(screen: PlaybackAdvancedPreferencesScreen, title: Int, content: Int?, preference: app.preference.Preference<Boolean>): Any {
			setTitle(title)
			content?.let(::setContent)
			bind(screen.userPreferences, preference)
			return Unit
		}

		@JvmStatic
		fun configureFirstCheckbox(screen: PlaybackAdvancedPreferencesScreen, item: OptionsItemCheckbox) =
			item.configure(screen, R.string.preference_enable_trickplay, null, UserPreferences.trickPlayEnabled)

		@JvmStatic
		fun configureSecondCheckbox(screen: PlaybackAdvancedPreferencesScreen, item: OptionsItemCheckbox) =
			item.configure(screen, R.string.lbl_bitstream_ac3, R.string.desc_bitstream_ac3, UserPreferences.ac3Enabled)

		@JvmStatic
		fun configureThirdCheckbox(screen: PlaybackAdvancedPreferencesScreen, item: OptionsItemCheckbox) =
			item.configure(screen, R.string.pref_audio_night_mode, R.string.desc_audio_night_mode, UserPreferences.audioNightMode)

		@JvmStatic
		fun configureFourthCheckbox(screen: PlaybackAdvancedPreferencesScreen, item: OptionsItemCheckbox) =
			item.configure(screen, R.string.lbl_direct_stream_live, R.string.pref_direct_stream_live_on, UserPreferences.liveTvDirectPlayEnabled)

		@JvmStatic
		fun configureFifthCheckbox(screen: PlaybackAdvancedPreferencesScreen, item: OptionsItemCheckbox) =
			item.configure(screen, R.string.lbl_play_trailers, null, UserPreferences.cinemaModeEnabled)

		@JvmStatic
		fun configureSixthCheckbox(screen: PlaybackAdvancedPreferencesScreen, item: OptionsItemCheckbox) =
			item.configure(screen, R.string.pref_external_player, null, UserPreferences.useExternalPlayer)

		/** Skip length, seconds. */
		@JvmStatic
		fun configureSeekbar(screen: PlaybackAdvancedPreferencesScreen, item: OptionsItemSeekbar): Any = item.run {
			setTitle(R.string.skip_forward_length)
			// Range is 5 to 60 seconds in steps of 5, which gives twelve positions.
			min = 5
			max = 60
			increment = 5
			valueFormatter = PlaybackAdvancedCallback(screen, 9)
			bind(PlaybackAdvancedCallback(screen, 8))
		}

		@JvmStatic
		fun bindOptions(screen: PlaybackAdvancedPreferencesScreen, builder: OptionsBinder.Builder<Int>): Any = builder.run {
			get(PlaybackAdvancedSupplier(screen, 0))
			// Stored as milliseconds, so choosing 15 writes 15000.
			set { screen.userPreferences[UserPreferences.skipForwardLength] = it * 1000 }
			default(PlaybackAdvancedSupplier(screen, 1))
		}

		@JvmStatic
		fun provideFirstValue(screen: PlaybackAdvancedPreferencesScreen): Any = screen.userPreferences[UserPreferences.skipForwardLength] / 1000

		@JvmStatic
		fun provideSecondValue(screen: PlaybackAdvancedPreferencesScreen): Any = UserPreferences.skipForwardLength.defaultValue / 1000

		@JvmStatic
		fun mapValue(screen: PlaybackAdvancedPreferencesScreen, seconds: Int): Any = screen.resources.getQuantityString(R.plurals.seconds, seconds, seconds)

		/** The largest video size that the player asks for. */
		@JvmStatic
		fun configureFirstList(category: OptionsCategory, screen: PlaybackAdvancedPreferencesScreen, item: OptionsItemList): Any = item.run {
			setTitle(R.string.lbl_quality_profile)
			// Keys are the stored values. "0" is labelled none and any other key gets a p suffix,
			// so "720" shows as 720p.
			entries = listOf("0", "480", "720", "1080", "2160").associateWith { if (it == "0") screen.getString(R.string.lbl_none) else "${it}p" }
			bind(screen.userPreferences, UserPreferences.maxVideoResolution)
		}

		/** The audio language that playback picks first. */
		@JvmStatic
		fun configureSecondList(category: OptionsCategory, screen: PlaybackAdvancedPreferencesScreen, item: OptionsItemList): Any = item.run {
			setTitle(R.string.lbl_audio_track)
			// Keys are stored as they are. An empty key is labelled none; any other key is read as
			// a language tag and shown as its display language in the device's default locale.
			entries = listOf(UserPreferences.DEFAULT_VALUE, "eng", "deu", "fra", "spa", "ita", "nld").associateWith {
				if (it.isEmpty()) screen.getString(R.string.lbl_none) else java.util.Locale.forLanguageTag(it).displayLanguage
			}
			bind(screen.userPreferences, UserPreferences.defaultAudioLanguage)
		}

		/** Sends the device profile, as the playback settings shape it, to the server's logs. */
		@JvmStatic
		fun configureAction(screen: PlaybackAdvancedPreferencesScreen, category: OptionsCategory, action: OptionsAction): Any = action.run {
			setTitle(R.string.pref_report_device_profile_title)
			setContent(R.string.pref_report_device_profile_summary)
			// The codec test and the profile are built synchronously on activation. Only the
			// report runs in the fragment's lifecycleScope, so it is cancelled if that lifecycle
			// ends first.
			onActivate = {
				val capabilities = MediaCodecCapabilitiesTest()
				val profile = createDeviceProfile(screen.userPreferences, capabilities)
				screen.lifecycleScope.launch { reportDeviceProfile(screen.requireContext(), screen.get(), profile, capabilities) }
			}
		}
	}
}
