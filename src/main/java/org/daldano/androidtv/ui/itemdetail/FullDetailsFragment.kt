package org.daldano.androidtv.ui.itemdetail

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.SeriesTimerInfoDto

/** The item details screen. Only its dialog answer is in the app so far (the dialog glue calls it); its screen comes with its own issue. */
class FullDetailsFragment : Fragment() {
	companion object {
		/** Closes the screen's dialog. */
		@JvmStatic
		fun onDialogClick(fragment: FullDetailsFragment, dialog: DialogInterface, which: Int) = dialog.dismiss()

		/** A series timer that the screen asked for; the screen that shows it comes with its own issue. */
		@JvmStatic
		fun onSeriesTimerLoaded(fragment: FullDetailsFragment, refreshJobs: Boolean, item: BaseItemDto, timer: SeriesTimerInfoDto): Any = Unit
	}
}
