/*
 * Shows a channel guide: on each resume it fetches every channel and their programs, and `show`
 * orders and filters them by the user's preferences. It then fills the date, status texts,
 * timeline and rows through `fillGuideRows`. `day` sets the guide's start, which
 * `getCurrentLocalStartDate` computes for both `show` and `displayChannels`. `setSelectedProgram`
 * must run before `showProgramOptions`, which reads the program from the stored layout's tag.
 * `refreshFavorite` swaps one channel for the server's copy and redraws.
 */
package org.daldano.androidtv.ui.livetv

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.livetv.lambdas.LiveTvDispatchAction
import app.livetv.lambdas.LiveTvMapFunction
import kotlinx.coroutines.launch
import listeners.FragmentResultFunction
import org.daldano.androidtv.constant.CustomMessage
import org.daldano.androidtv.R
import org.daldano.androidtv.databinding.LiveTvGuideBinding
import org.daldano.androidtv.preference.constant.LiveTvChannelOrder
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.ui.shared.toolbar.ChyloNav
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.api.client.extensions.liveTvApi
import org.daldano.sdk.model.api.BaseItemDto
import org.koin.android.ext.android.inject
import preferences.UserPreferences
import timber.log.Timber
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID

/**
 * The live TV guide: the channels, each beside its programs on a timeline from now or from the start of a chosen day, in the order and
 * look of the guide options and narrowed by the guide filters, which it reads each time it shows.
 */
class LiveTvGuideFragment : Fragment(), LiveTvGuide {
	private val api by inject<ApiClient>()
	private val userPreferences by inject<UserPreferences>()
	private val navigationRepository by inject<NavigationRepository>()
	private var binding: LiveTvGuideBinding? = null
	/**
	 * Every channel from the last fetch, unfiltered; `refreshFavorite` replaces single entries in
	 * a copy.
	 */
	private var allChannels: List<BaseItemDto> = emptyList()
	/** The channels shown: ordered and filtered. */
	private var channels: List<BaseItemDto> = emptyList()
	/**
	 * Programs grouped by `channelId`; channels without programs have no key, so lookups use
	 * `orEmpty()`.
	 */
	private var programs: Map<UUID?, List<BaseItemDto>> = emptyMap()
	/** All channels by id, as the guide last showed them. */
	private var channelsById = HashMap<UUID, BaseItemDto>()
	/**
	 * Set by `setSelectedProgram`, read by `showProgramOptions`; its tag holds the program.
	 */
	private var selectedProgram: RelativeLayout? = null
	/** Days after today that the guide shows; 0 shows from now. */
	private var day = 0

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		LiveTvGuideBinding.inflate(inflater, container, false).also { binding = it }.root

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val binding = binding!!
		// The channel column and program rows mirror each other's vertical scroll; horizontal
		// program scrolling only drives the timeline.
		binding.channelScroller.onScroll = { _, y -> binding.programVScroller.scrollTo(0, y) }
		binding.programVScroller.onScroll = { _, y -> binding.channelScroller.scrollTo(0, y) }
		binding.programHScroller.onScroll = { x, _ -> binding.timelineHScroller.scrollTo(x, 0) }
		binding.dateButton.setOnClickListener { chooseDay() }
		binding.resetButton.setOnClickListener { FragmentResultFunction(this, 2).apply(0) }
		binding.optionsButton.setOnClickListener { navigationRepository.navigate(Destinations.guideOptions) }
		binding.filterButton.setOnClickListener { navigationRepository.navigate(Destinations.guideFilters) }
	}

	override fun onResume() {
		super.onResume()
		ChyloNav.active.value = "live"
		// Fetching on every resume means returning from the options or filters screen reapplies
		// their preferences to fresh data.
		load()
	}

	override fun onDestroyView() {
		// Cleared so that `load`, `show` and `displayChannels` return early once the view is gone.
		binding = null
		super.onDestroyView()
	}

	/** Fetches the channels and their programs, then shows them as the options and filters say. */
	private fun load() {
		val binding = binding ?: return
		binding.spinner.visibility = View.VISIBLE
		viewLifecycleOwner.lifecycleScope.launch {
			// On failure the lists keep whatever they last held; the spinner still hides and
			// `show` still runs.
			runCatching {
				allChannels = api.liveTvApi.getLiveTvChannels(enableUserData = true).content.items
				programs = api.liveTvApi.getLiveTvPrograms(allChannels.map { it.id }).content.items.groupBy { it.channelId }
			}.onFailure { Timber.w(it, "No guide data") }
			binding.spinner.visibility = View.GONE
			show()
		}
	}

	private fun show() {
		val binding = binding ?: return
		// At 14:47 with `day` 0 this is 14:30 today; with `day` 2 it is midnight two days on.
		val from = currentLocalStartDate
		// The genre keys whose mapped preference is on; an empty set turns the genre filter off.
		val genres = UserPreferences.liveTvGuideGenres.filterValues { userPreferences[it] }.keys
		val favoritesOnly = userPreferences[UserPreferences.liveTvGuideFavoritesOnly]
		// Built from all channels, not just the filtered ones.
		channelsById = allChannels.associateByTo(HashMap()) { it.id }
		val ordered = when (userPreferences[UserPreferences.liveTvChannelOrder]) {
			// Descending order puts channels never played (null date) last; ties keep the server's
			// order.
			LiveTvChannelOrder.LAST_PLAYED -> allChannels.sortedByDescending { it.userData?.lastPlayedDate }
			else -> allChannels.sortedBy { (it.channelNumber ?: it.number).sortNumber() }
		}
		// With genres set, a channel stays only if one of its programs passes `airsIn` for `from`
		// and has one of those genres.
		channels = ordered.filter { channel ->
			(!favoritesOnly || channel.userData?.isFavorite == true) && (genres.isEmpty() ||
				programs[channel.id].orEmpty().any { program -> airsIn(program, from) && program.genres.orEmpty().any(genres::contains) })
		}
		binding.displayDate.text = from.toLocalDate().toString()
		// The favorites label comes first, then one label per genre; `getValue` throws for a genre
		// missing from `genreLabels`.
		val filters = listOfNotNull(getString(R.string.lbl_favorite_channels).takeIf { favoritesOnly }) +
			genres.map { getString(GuideFiltersScreen.genreLabels.getValue(it)) }
		binding.filterStatus.text = if (filters.isEmpty()) getString(R.string.all_channels) else getString(R.string.lbl_tv_filter_status, filters.joinToString())
		// Passes the shown count and the total count of channels to the status string.
		binding.channelsStatus.text = if (channels.isEmpty()) getString(R.string.no_program_data) else getString(R.string.lbl_tv_channel_status, channels.size, allChannels.size)
		fillTimeline(binding.timeline, from)
		// Every filtered channel gets a row.
		displayChannels(0, channels.size)
	}

	/** Today, tomorrow or a later day of the week. */
	private fun chooseDay() {
		// The list index equals the days after today, so the dialog's `which` is passed on
		// unchanged.
		val days = (0 until 7).map {
			when (it) {
				0 -> getString(R.string.lbl_today)
				1 -> getString(R.string.lbl_tomorrow)
				else -> getString(R.string.lbl_in_x_days, it)
			}
		}
		AlertDialog.Builder(requireContext()).setTitle(R.string.lbl_select_date)
			.setItems(days.toTypedArray()) { _, which -> FragmentResultFunction(this, 2).apply(which) }
			.show()
	}

	override fun displayChannels(start: Int, count: Int) {
		val binding = binding ?: return
		val look = GuideLook(userPreferences[UserPreferences.liveTvGuideIndicators], userPreferences[UserPreferences.liveTvGuideColorCoded])
		// `drop` and `take` accept ranges past the end and yield fewer rows; the click index
		// counts within `shown`.
		val shown = channels.drop(start).take(count)
		fillGuideRows(binding.channels, binding.programRows, shown, programs, currentLocalStartDate, look) { index -> tune(shown[index]) }
	}

	/** Now's last full half hour today, else the start of the chosen day. */
	override fun getCurrentLocalStartDate(): LocalDateTime = if (day > 0) LocalDate.now().plusDays(day.toLong()).atStartOfDay()
	else LocalDateTime.now().truncatedTo(ChronoUnit.HOURS).let { hour -> if (LocalDateTime.now().minute >= 30) hour.plusMinutes(30) else hour }

	/** The channel's row shows again as the server has it now. */
	override fun refreshFavorite(channelId: UUID) {
		// A channel no longer in the list is ignored.
		val index = allChannels.indexOfFirst { it.id == channelId }.takeIf { it >= 0 } ?: return
		viewLifecycleOwner.lifecycleScope.launch {
			// `first()` throws on an empty result; `runCatching` turns that into null, and nothing
			// changes.
			val channel = runCatching { api.itemsApi.getItems(ids = listOf(channelId), enableUserData = true).content.items.first() }.getOrNull() ?: return@launch
			allChannels = allChannels.toMutableList().also { it[index] = channel }
			show()
		}
	}

	override fun setSelectedProgram(relativeLayout: RelativeLayout) {
		selectedProgram = relativeLayout
		// The tag must be a `BaseItemDto`, or the cast throws.
		val program = relativeLayout.tag as BaseItemDto
		binding?.title?.text = program.name
		binding?.summary?.text = LiveTvDispatchAction(5).invoke(program) as String?
	}

	/** What can be done with the chosen program: watch its channel. */
	override fun showProgramOptions() {
		// Returns when nothing is selected or the tag is not a program.
		val program = selectedProgram?.tag as? BaseItemDto ?: return
		val channel = LiveTvMapFunction(channelsById, 0).invoke(program) as BaseItemDto? ?: return
		AlertDialog.Builder(requireContext()).setTitle(program.name)
			.setItems(arrayOf(getString(R.string.lbl_tune_to_channel))) { _, _ -> tune(channel) }
			.show()
	}

	private fun tune(channel: BaseItemDto) = navigationRepository.navigate(Destinations.videoPlayer(channel, 0))

	companion object {
		/** A changed channel or program: the guide loads again. */
		@JvmStatic
		fun onCustomMessage(fragment: LiveTvGuideFragment, message: CustomMessage) {
			// Redraws from the stored lists without fetching.
			if (message == CustomMessage.RefreshCurrentItem) fragment.show()
		}

		/** The guide shows the day [days] after today, from now when 0. */
		@JvmStatic
		fun showDay(fragment: LiveTvGuideFragment, days: Int): Any {
			// Set before `show` so the start date and the day label use the new day.
			fragment.day = days
			fragment.show()
			return Unit
		}
	}
}
