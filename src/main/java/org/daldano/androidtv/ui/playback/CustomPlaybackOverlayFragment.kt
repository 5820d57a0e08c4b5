package org.daldano.androidtv.ui.playback

import org.daldano.androidtv.constant.CustomMessage
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.media3.common.Player
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.daldano.androidtv.ui.player.base.PlayerHeader
import org.daldano.androidtv.ui.player.base.PlayerOverlayVisibilityState
import org.daldano.androidtv.ui.player.video.LocalVideoPlaying
import org.daldano.androidtv.ui.player.video.VideoControl
import org.daldano.androidtv.ui.player.video.VideoPlayerControls
import playback.callbacks.ComposableContentFunction
import app.adapters.ScreenComposableFunction
import androidx.fragment.app.Fragment
import androidx.leanback.app.PlaybackSupportFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import listeners.FragmentActionRunnable
import listeners.FragmentResultFunction
import listeners.OverlayDialogClickListener
import org.daldano.androidtv.ui.LiveProgramDetailPopup
import org.daldano.sdk.model.api.SeriesTimerInfoDto
import org.daldano.androidtv.R
import org.daldano.androidtv.databinding.OverlayTvGuideBinding
import org.daldano.androidtv.databinding.VlcPlayerInterfaceBinding
import org.daldano.androidtv.ui.livetv.LiveTvGuide
import org.daldano.androidtv.ui.livetv.NavHideDisposable
import org.daldano.androidtv.ui.livetv.fillGuideRows
import org.daldano.androidtv.ui.playback.nextup.NextUpFragment
import org.daldano.androidtv.ui.playback.overlay.CustomPlaybackFragmentGlueHost
import org.daldano.androidtv.ui.playback.overlay.CustomPlaybackTransportControlGlue
import org.daldano.androidtv.ui.playback.stillwatching.StillWatchingFragment
import org.daldano.androidtv.ui.shared.toolbar.ChyloNav
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.api.client.extensions.liveTvApi
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import timber.log.Timber
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID

/** The player screen: the video, the overlay with the item's title, the skip button, and next up or still watching at the end. */
class CustomPlaybackOverlayFragment : Fragment(), LiveTvGuide {
	private var binding: VlcPlayerInterfaceBinding? = null
	/** The in-player guide while it shows, its channels, each channel's programs, and the program chosen in it. */
	private var guide: OverlayTvGuideBinding? = null
	private var guideChannels: List<BaseItemDto> = emptyList()
	private var guidePrograms: Map<UUID?, List<BaseItemDto>> = emptyMap()
	private var selectedProgram: RelativeLayout? = null
	private var programPopup: LiveProgramDetailPopup? = null
	/** Back closes the guide while it shows. */
	private val closeGuide = object : OnBackPressedCallback(false) {
		override fun handleOnBackPressed() = hideGuide()
	}
	lateinit var playbackController: PlaybackController
		private set
	/** The overlay's header and controls show while the title panel does; the header names [playingItem]. */
	private val overlayState = PlayerOverlayVisibilityState(false)
	private var playingItem by mutableStateOf<BaseItemDto?>(null)
	/** Whether the player plays (or will once ready), for the controls' play or pause. */
	private var playing by mutableStateOf(false)
	/** The transport row's glue, and the leanback fragment that shows the row while an item plays. */
	private var glue: CustomPlaybackTransportControlGlue? = null
	private val transport get() = childFragmentManager.findFragmentById(R.id.leanback_fragment) as? PlaybackSupportFragment
	/** The episode that next up or still watching offers. */
	var nextItem: BaseItemDto? = null
		private set

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		VlcPlayerInterfaceBinding.inflate(inflater, container, false).also { binding = it }.root

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		playbackController = PlaybackController(this)
		val binding = binding!!
		binding.exoPlayerView.player = playbackController.backend.getPlayer()
		// The screen's own overlay stands in for the player view's controls, so the keys reach the player view.
		binding.exoPlayerView.useController = false
		// A key press, on the player or in the overlay's controls, shows the title panel, and counts as someone watching;
		// the transport row's glue takes the play/pause and guide keys.
		val keys = View.OnKeyListener { view, keyCode, event ->
			if (event.action == KeyEvent.ACTION_DOWN) {
				playbackController.autoPlayed = 0
				FragmentActionRunnable(this, 1).run()
			}
			glue?.onKey(view, keyCode, event) ?: false
		}
		binding.exoPlayerView.setOnKeyListener(keys)
		// The title panel's clock and user only show here: D-pad Right past the controls' last does not reach them.
		binding.textClock.isFocusable = false
		playbackController.backend.getPlayer().addListener(object : Player.Listener {
			override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
				playing = playWhenReady
			}
		})
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, closeGuide)
		// The screensaver stays off while the player shows.
		@Suppress("UNCHECKED_CAST")
		binding.root.addView(ComposeView(requireContext()).apply { setContent(ScreenComposableFunction(0, 2, true) as @Composable () -> Unit) }, 0, 0)
		// The overlay at the bottom: the item's header above the play and seek controls.
		val header: @Composable ColumnScope.() -> Unit = {
			Text(playingItem?.let { it.seriesName ?: it.name }.orEmpty(), color = ComposeColor.White, fontSize = 24.sp)
			playingItem?.takeIf { it.seriesName != null }?.name?.let { Text(it, color = ComposeColor.LightGray) }
		}
		val headerSlot: @Composable () -> Unit = { PlayerHeader(header, currentComposer, 0) }
		val controlsSlot: @Composable () -> Unit = {
			CompositionLocalProvider(LocalVideoPlaying provides playing) { VideoPlayerControls(::control, currentComposer, 0) }
		}
		binding.rowsArea.addView(ComposeView(requireContext()).apply {
			setContent {
				// Full screen: the side navigation hides while the player shows, as it does for live TV.
				DisposableEffect(Unit) {
					ChyloNav.hide(true)
					NavHideDisposable()
				}
				val overlay = Modifier.fillMaxWidth().height(OVERLAY_HEIGHT_DP.dp).onPreviewKeyEvent { keys.onKey(this, it.nativeKeyEvent.keyCode, it.nativeKeyEvent) }
				ComposableContentFunction(overlay, overlayState, headerSlot, controlsSlot as kotlin.Function<*>, 0, 0, 1).invoke(currentComposer, 0)
			}
		})
		binding.skipOverlay.setOnClickListener {
			binding.skipOverlay.targetPositionMs?.let(playbackController.backend::seekTo)
			binding.skipOverlay.targetPositionMs = null
		}
		val id = UUID.fromString(requireArguments().getString(ITEM_ID))
		viewLifecycleOwner.lifecycleScope.launch {
			runCatching { playbackController.playable(playbackController.api.itemsApi.getItems(ids = listOf(id)).content.items.first()) }
				.onSuccess { playbackController.play(it, requireArguments().getLong(POSITION)) }
				.onFailure { playbackFailed() }
		}
	}

	override fun onDestroyView() {
		playbackController.release()
		binding = null
		super.onDestroyView()
	}

	fun onItemStarted(item: BaseItemDto) {
		val binding = binding ?: return
		// The overlay's header names the item; the title panel above keeps the clock and the user at its end.
		playingItem = item
		// The transport row takes the place of next up or still watching; the player holds the focus until the overlay's
		// play or pause takes it.
		val transport = PlaybackSupportFragment().apply { backgroundType = PlaybackSupportFragment.BG_NONE }
		childFragmentManager.beginTransaction().replace(R.id.leanback_fragment, transport).commitNow()
		glue = CustomPlaybackTransportControlGlue(this, playbackController.backend.getPlayer()).apply { host = CustomPlaybackFragmentGlueHost(transport) }
		binding.exoPlayerView.requestFocus()
		showOverlay()
	}

	/** The title panel shows, and hides again after a while. */
	private fun showOverlay() {
		val binding = binding ?: return
		binding.topPanel.visibility = View.VISIBLE
		overlayState.visible = true
		transport?.showControlsOverlay(true)
		binding.root.removeCallbacks(hideOverlay)
		binding.root.postDelayed(hideOverlay, OVERLAY_MS)
	}

	private val hideOverlay = FragmentActionRunnable(this, 0)

	/** A press of the overlay's controls: plays, pauses or seeks, and keeps the overlay up. */
	private fun control(control: VideoControl, stepMs: Long) {
		val player = playbackController.backend.getPlayer()
		when (control) {
			VideoControl.PLAY -> playbackController.backend.play()
			VideoControl.PAUSE -> player.pause()
			VideoControl.FROM_BEGINNING -> playbackController.backend.seekTo(0)
			else -> playbackController.backend.seekTo((player.currentPosition + stepMs).coerceAtLeast(0))
		}
		showOverlay()
	}

	/** The in-player guide, while a live channel plays: the channels, each with its programs from now on. */
	fun showGuide() {
		val popup = binding?.popupArea ?: return
		if (playbackController.currentItem?.type != BaseItemKind.TV_CHANNEL || guide != null) return
		val guide = OverlayTvGuideBinding.inflate(layoutInflater, popup, true).also { guide = it }
		closeGuide.isEnabled = true
		guide.displayDate.text = currentLocalStartDate.toLocalDate().toString()
		guide.channelScroller.onScroll = { _, y -> guide.programVScroller.scrollTo(0, y) }
		guide.programVScroller.onScroll = { _, y -> guide.channelScroller.scrollTo(0, y) }
		guide.spinner.visibility = View.VISIBLE
		viewLifecycleOwner.lifecycleScope.launch {
			runCatching {
				guideChannels = playbackController.api.liveTvApi.getLiveTvChannels(enableUserData = true).content.items
				guidePrograms = playbackController.api.liveTvApi.getLiveTvPrograms(guideChannels.map { it.id }).content.items.groupBy { it.channelId }
			}.onFailure { Timber.w(it, "No guide") }
			guide.spinner.visibility = View.GONE
			displayChannels(0, guideChannels.size)
		}
	}

	private fun hideGuide() {
		binding?.popupArea?.removeAllViews()
		closeGuide.isEnabled = false
		guide = null
		selectedProgram = null
	}

	override fun displayChannels(start: Int, count: Int) {
		val guide = guide ?: return
		guide.channelsStatus.setText(R.string.all_channels)
		fillGuideRows(guide.channels, guide.programRows, guideChannels.drop(start).take(count), guidePrograms, currentLocalStartDate, onChannel = FragmentResultFunction(this, 1)::apply)
	}

	/** The guide starts at the last full half hour. */
	override fun getCurrentLocalStartDate(): LocalDateTime = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS)
		.let { hour -> if (LocalDateTime.now().minute >= 30) hour.plusMinutes(30) else hour }

	/** The channel's row shows its name again as the server has it now. */
	override fun refreshFavorite(uuid: UUID) {
		val index = guideChannels.indexOfFirst { it.id == uuid }.takeIf { it >= 0 } ?: return
		viewLifecycleOwner.lifecycleScope.launch {
			val channel = runCatching { playbackController.api.itemsApi.getItems(ids = listOf(uuid), enableUserData = true).content.items.first() }.getOrNull()
				?: return@launch
			guideChannels = guideChannels.toMutableList().also { it[index] = channel }
			displayChannels(0, guideChannels.size)
		}
	}

	override fun setSelectedProgram(relativeLayout: RelativeLayout) {
		selectedProgram = relativeLayout
		val program = relativeLayout.tag as BaseItemDto
		guide?.guideCurrentTitle?.text = program.name
		guide?.summary?.text = program.overview
	}

	/** What can be done with the chosen program: watch its channel, or record its show. */
	override fun showProgramOptions() {
		val program = selectedProgram?.tag as? BaseItemDto ?: return
		programPopup = LiveProgramDetailPopup(this, program).also { it.show() }
	}

	/** Leaves the guide and plays [channel]. */
	private fun tune(channel: BaseItemDto) {
		hideGuide()
		playbackController.stop()
		playbackController.play(channel, 0)
	}

	/** Asks whether to record the program's show, or to cancel its recording. */
	private fun confirmSeriesTimer(program: BaseItemDto) {
		val cancel = programPopup?.seriesTimer != null
		AlertDialog.Builder(requireContext()).setTitle(if (cancel) R.string.lbl_cancel_series else R.string.lbl_record_series)
			.setPositiveButton(R.string.lbl_yes, OverlayDialogClickListener(this, program, if (cancel) 2 else 1))
			.setNegativeButton(R.string.lbl_no, OverlayDialogClickListener(this, program, 3))
			.show()
	}

	/** Sets or cancels the recording of the program's show, then shows the popup again. */
	private fun changeSeriesTimer(program: BaseItemDto, record: Boolean) = viewLifecycleOwner.lifecycleScope.launch {
		runCatching {
			val timer = programPopup?.seriesTimer
			if (!record && timer?.id != null) playbackController.api.liveTvApi.cancelSeriesTimer(timer.id)
			else if (record) playbackController.api.liveTvApi.createSeriesTimer(SeriesTimerInfoDto(name = program.name, seriesId = program.id))
		}.onFailure { Timber.w(it, "Series timer not changed") }
		programPopup?.show(true)
	}

	fun showSkip(targetMs: Long, forMs: Long) {
		val skip = binding?.skipOverlay ?: return
		skip.targetPositionMs = targetMs
		skip.postDelayed({ if (skip.targetPositionMs == targetMs) skip.targetPositionMs = null }, forMs)
	}

	/** An episode has ended: next up counts down to the following one, or still watching asks after several in a row. */
	fun onItemEnded(item: BaseItemDto) {
		if (item.type != BaseItemKind.EPISODE || item.seriesId == null) return close()
		viewLifecycleOwner.lifecycleScope.launch {
			val episodes = runCatching { playbackController.episodes(item.seriesId) }.getOrDefault(emptyList())
			val next = episodes.getOrNull(episodes.indexOfFirst { it.id == item.id } + 1) ?: return@launch close()
			val screen = if (playbackController.autoPlayed + 1 >= PlaybackController.STILL_WATCHING_AFTER) StillWatchingFragment() else NextUpFragment()
			nextItem = next
			// The screen takes the overlay's place, so that the overlay's controls do not take its focus.
			overlayState.visible = false
			childFragmentManager.beginTransaction().replace(R.id.leanback_fragment, screen).commitNow()
		}
	}

	fun refuse(allowed: Int) {
		Toast.makeText(requireContext(), getString(R.string.chylo_screens_in_use, allowed), Toast.LENGTH_LONG).show()
		close()
	}

	fun playbackFailed() {
		Toast.makeText(requireContext(), R.string.msg_video_playback_error, Toast.LENGTH_LONG).show()
		close()
	}

	/** Leaves the player once the current message is handled. */
	fun close() {
		binding?.root?.post(FragmentActionRunnable(this, 2))
	}

	companion object {
		/** A finished action closes the player. */
		@JvmStatic
		fun onCustomMessage(fragment: CustomPlaybackOverlayFragment, message: CustomMessage) {
			if (message == CustomMessage.ActionComplete) fragment.close()
		}

		const val ITEM_ID = "ItemId"
		const val POSITION = "Position"
		private const val OVERLAY_MS = 5_000L
		private const val OVERLAY_HEIGHT_DP = 180

		/** Hides the title panel. */
		@JvmStatic
		fun hideTitlePanel(fragment: CustomPlaybackOverlayFragment) {
			val binding = fragment.binding ?: return
			// While paused the panel and the controls stay, with the play control at hand.
			if (!fragment.playbackController.backend.getPlayer().playWhenReady) return
			binding.topPanel.visibility = View.GONE
			fragment.overlayState.visible = false
			fragment.transport?.hideControlsOverlay(true)
			// Focus in the hidden controls or transport row goes back to the player, whose keys show the overlay again.
			if (binding.rowsArea.hasFocus() || fragment.transport?.view?.hasFocus() == true) binding.exoPlayerView.requestFocus()
		}

		/** Shows the title panel. */
		@JvmStatic
		fun showTitlePanel(fragment: CustomPlaybackOverlayFragment) = fragment.showOverlay()

		/** The chosen program option: 0 watches the selected program's channel. */
		@JvmStatic
		fun onProgramOption(fragment: CustomPlaybackOverlayFragment, which: Int): Any {
			val program = fragment.selectedProgram?.tag as? BaseItemDto ?: return Unit
			if (which == 0) fragment.guideChannels.firstOrNull { it.id == program.channelId }?.let(fragment::tune)
			return Unit
		}

		/** The guide's channel at [index] (of those shown) is chosen: it plays. */
		@JvmStatic
		fun onGuideChannelChosen(fragment: CustomPlaybackOverlayFragment, index: Int): Any = fragment.guideChannels.getOrNull(index)?.let(fragment::tune) ?: Unit
		/** The program popup's choice: tune to the program's channel, or record its show (or cancel that). */
		@JvmStatic
		fun onProgramPopupChoice(fragment: CustomPlaybackOverlayFragment, program: BaseItemDto, dialog: DialogInterface, which: Int) {
			dialog.dismiss()
			if (which == 1) return fragment.confirmSeriesTimer(program)
			fragment.guideChannels.firstOrNull { it.id == program.channelId }?.let { tuneToChannel(fragment, it, dialog, which) }
		}

		/** Yes: record the show. */
		@JvmStatic
		fun onRecordConfirmed(fragment: CustomPlaybackOverlayFragment, program: BaseItemDto, dialog: DialogInterface, which: Int) {
			fragment.changeSeriesTimer(program, true)
		}

		/** Yes: cancel the show's recording. */
		@JvmStatic
		fun onCancelRecordingConfirmed(fragment: CustomPlaybackOverlayFragment, program: BaseItemDto, dialog: DialogInterface, which: Int) {
			fragment.changeSeriesTimer(program, false)
		}

		/** No: back to the program's options. */
		@JvmStatic
		fun onConfirmDeclined(fragment: CustomPlaybackOverlayFragment, program: BaseItemDto, dialog: DialogInterface, which: Int) {
			fragment.programPopup?.show()
		}

		/** Tunes to [channel]: the guide closes and the channel plays. */
		@JvmStatic
		fun tuneToChannel(fragment: CustomPlaybackOverlayFragment, channel: BaseItemDto, dialog: DialogInterface, which: Int) {
			dialog.dismiss()
			fragment.hideGuide()
			fragment.playbackController.stop()
			fragment.playbackController.play(channel, 0)
		}

		/** Goes back from the player. */
		@JvmStatic
		fun goBack(fragment: CustomPlaybackOverlayFragment) {
			if (fragment.isAdded) fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
		}
	}
}
