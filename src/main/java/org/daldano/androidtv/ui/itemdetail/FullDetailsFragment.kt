package org.daldano.androidtv.ui.itemdetail

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.callbacks.DialogClickListener
import kotlinx.coroutines.launch
import org.daldano.androidtv.R
import preferences.ItemDetailsCallback
import org.daldano.androidtv.databinding.FragmentFullDetailsBinding
import org.daldano.androidtv.databinding.ViewRowDetailsBinding
import org.daldano.androidtv.ui.browsing.composable.inforow.BaseItemInfoRowView
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.util.apiclient.getUrl
import org.daldano.androidtv.util.apiclient.itemImages
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.api.client.extensions.liveTvApi
import org.daldano.sdk.api.client.extensions.mediaInfoApi
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import org.daldano.sdk.model.api.ImageType
import org.daldano.sdk.model.api.ItemFields
import org.daldano.sdk.model.api.PlaybackInfoDto
import org.daldano.sdk.model.api.SeriesTimerInfoDto
import org.koin.android.ext.android.inject
import java.util.UUID

/**
 * An item's details from the server: name, genres, year, run time, rating, overview and image, with play (and resume
 * from the saved position), and for a series its series recording, set or cancelled after asking.
 */
class FullDetailsFragment : Fragment() {
	private val api: ApiClient by inject()
	private val navigationRepository: NavigationRepository by inject()
	private lateinit var details: ViewRowDetailsBinding
	private var item: BaseItemDto? = null
	private var seriesTimer: SeriesTimerInfoDto? = null
	private var recordButton: Button? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding = FragmentFullDetailsBinding.inflate(inflater, container, false)
		details = ViewRowDetailsBinding.inflate(inflater, binding.rowsFragment, true)
		// A view made again (back from the player) gets its own recording button.
		recordButton = null
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val id = UUID.fromString(requireArguments().getString(ITEM_ID))
		viewLifecycleOwner.lifecycleScope.launch {
			val item = api.itemsApi.getItems(ids = listOf(id), fields = listOf(ItemFields.OVERVIEW, ItemFields.GENRES), enableUserData = true)
				.content.items.firstOrNull() ?: return@launch
			show(item)
			if (item.type == BaseItemKind.SERIES) loadSeriesTimer(item, false)
		}
	}

	private fun show(item: BaseItemDto) = with(details) {
		this@FullDetailsFragment.item = item
		fdTitle.text = item.name
		fdGenreRow.text = item.genres.orEmpty().joinToString(" / ")
		infoTitle1.setText(R.string.lbl_premiere)
		infoValue1.text = item.productionYear?.toString().orEmpty()
		infoTitle2.setText(R.string.lbl_runtime)
		infoValue2.text = item.runTimeTicks?.let(::runTime).orEmpty()
		infoTitle3.setText(R.string.lbl_community_rating)
		infoValue3.text = item.communityRating?.toString().orEmpty()
		fdSummaryText.text = item.overview
		showInfoRow(item)
		mainImage.load(item.itemImages[ImageType.PRIMARY]?.getUrl(api, maxHeight = 540))
		val position = item.userData?.playbackPositionTicks ?: 0
		if (position > 0) addButton(getString(R.string.lbl_resume_from, runTime(position))) { play(item, position / TICKS_PER_MS) }
		addButton(getString(R.string.lbl_play)) { play(item, 0) }
		fdButtonRow.getChildAt(0).requestFocus()
	}

	/** The info row under the facts: the item at once, its media source's badges once the server names it (playable items only). */
	private fun showInfoRow(item: BaseItemDto) {
		val row = (details.fdTitle.parent as View).requireViewById<BaseItemInfoRowView>(R.id.infoRow)
		row.item = item
		if (item.type in setOf(BaseItemKind.MOVIE, BaseItemKind.EPISODE)) viewLifecycleOwner.lifecycleScope.launch {
			row.mediaSource = runCatching { api.mediaInfoApi.getPostedPlaybackInfo(item.id, PlaybackInfoDto()).content.mediaSources.firstOrNull() }.getOrNull()
		}
	}

	/** Hands the item and where to start (ms) to the player. */
	private fun play(item: BaseItemDto, position: Long) = navigationRepository.navigate(Destinations.videoPlayer(item, position))

	private fun addButton(text: String, onClick: () -> Unit) = Button(requireContext()).apply {
		this.text = text
		setOnClickListener { onClick() }
		details.fdButtonRow.addView(this)
	}

	private fun runTime(ticks: Long): String {
		val minutes = ticks / TICKS_PER_MS / 60_000
		return if (minutes < 60) getString(R.string.runtime_minutes, minutes.toInt())
		else getString(R.string.runtime_hours_minutes, (minutes / 60).toInt(), (minutes % 60).toInt())
	}

	/** Asks the server for the series recording of [item]; [changed] when the user has just set or cancelled it. */
	private fun loadSeriesTimer(item: BaseItemDto, changed: Boolean) = viewLifecycleOwner.lifecycleScope.launch {
		val timer = api.liveTvApi.getSeriesTimers().content.items.firstOrNull { it.seriesId == item.id }
		ItemDetailsCallback(this@FullDetailsFragment, changed, item).invoke(timer)
	}

	companion object {
		const val ITEM_ID = "ItemId"
		private const val TICKS_PER_MS = 10_000L

		/** The recording button shows whether the series records, and says so when the user has just changed it. */
		@JvmStatic
		fun onSeriesTimerLoaded(fragment: FullDetailsFragment, changed: Boolean, item: BaseItemDto, timer: SeriesTimerInfoDto?): Unit? {
			fragment.seriesTimer = timer
			val button = fragment.recordButton ?: fragment.addButton("") {
				AlertDialog.Builder(fragment.requireContext())
					.setTitle(fragment.recordButton!!.text)
					.setPositiveButton(R.string.lbl_yes, DialogClickListener(1, fragment))
					.setNegativeButton(R.string.lbl_no, DialogClickListener(1, fragment))
					.show()
			}.also { fragment.recordButton = it }
			button.setText(if (timer == null) R.string.lbl_record_series else R.string.lbl_cancel_series)
			if (changed) Toast.makeText(fragment.context, if (timer == null) R.string.msg_recording_cancelled else R.string.msg_set_to_record, Toast.LENGTH_SHORT).show()
			return Unit
		}

		/** Yes sets the series recording, or cancels the one there is; either answer closes the dialog. */
		@JvmStatic
		fun onDialogClick(fragment: FullDetailsFragment, dialog: DialogInterface, which: Int) {
			dialog.dismiss()
			val item = fragment.item ?: return
			if (which != DialogInterface.BUTTON_POSITIVE) return
			fragment.viewLifecycleOwner.lifecycleScope.launch {
				val timer = fragment.seriesTimer
				if (timer?.id != null) fragment.api.liveTvApi.cancelSeriesTimer(timer.id)
				else fragment.api.liveTvApi.createSeriesTimer(SeriesTimerInfoDto(name = item.name, seriesId = item.id))
				fragment.loadSeriesTimer(item, true)
			}
		}
	}
}
