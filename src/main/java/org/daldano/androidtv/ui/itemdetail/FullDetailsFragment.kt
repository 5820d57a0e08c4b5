package org.daldano.androidtv.ui.itemdetail

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/** The item details screen. Only its dialog answer is in the app so far (the dialog glue calls it); its screen comes with its own issue. */
class FullDetailsFragment : Fragment() {
	companion object {
		/** Closes the screen's dialog. */
		@JvmStatic
		fun onDialogClick(fragment: FullDetailsFragment, dialog: DialogInterface, which: Int) = dialog.dismiss()
	}
}
