package org.daldano.androidtv.ui

import android.app.AlertDialog
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.deviceprofile.ArgumentAction
import kotlinx.coroutines.launch
import listeners.OverlayDialogClickListener
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.playback.CustomPlaybackOverlayFragment
import org.daldano.sdk.api.client.extensions.liveTvApi
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.SeriesTimerInfoDto
import timber.log.Timber

/** A program chosen in the in-player guide: tune to its channel, or record its show, or cancel that recording. */
class LiveProgramDetailPopup(val fragment: CustomPlaybackOverlayFragment, val program: BaseItemDto) {
	/** The recording of the program's show, while there is one. */
	var seriesTimer: SeriesTimerInfoDto? = null
		private set

	/** Loads whether the show records, then shows the options; [changed] says the user has just changed that. */
	fun show(changed: Boolean = false) = fragment.viewLifecycleOwner.lifecycleScope.launch {
		val timer = runCatching { fragment.playbackController.api.liveTvApi.getSeriesTimers().content.items.firstOrNull { it.seriesId == program.id } }
			.onFailure { Timber.w(it, "No series timers") }.getOrNull()
		ArgumentAction(this@LiveProgramDetailPopup, changed).invoke(timer)
	}

	companion object {
		@JvmStatic
		fun handleSeriesTimer(popup: LiveProgramDetailPopup, changed: Boolean, timer: SeriesTimerInfoDto?): Any {
			popup.seriesTimer = timer
			val context = popup.fragment.context ?: return Unit
			if (changed) Toast.makeText(context, if (timer == null) R.string.msg_recording_cancelled else R.string.msg_set_to_record, Toast.LENGTH_SHORT).show()
			val record = if (timer == null) R.string.lbl_record_series else R.string.lbl_cancel_series
			return AlertDialog.Builder(context).setTitle(popup.program.name)
				.setItems(arrayOf(context.getString(R.string.lbl_tune_to_channel), context.getString(record)), OverlayDialogClickListener(popup.fragment, popup.program, 0))
				.show()
		}
	}
}
