/*
 * Lists scheduled recordings by name. onCreateView makes a vertical LinearLayout, and
 * onTimersLoaded fills it with one TextView per timer.
 */
package org.daldano.androidtv.ui.browsing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.daldano.sdk.model.api.TimerInfoDtoQueryResult

/** The scheduled recordings, one line each. */
class BrowseRecordingsFragment : Fragment() {
	/**
	 * Null until onCreateView runs. A result that arrives before then is ignored.
	 */
	private var list: LinearLayout? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
		LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }.also { list = it }

	companion object {
		@JvmStatic
		fun onTimersLoaded(fragment: BrowseRecordingsFragment, result: TimerInfoDtoQueryResult) {
			val list = fragment.list ?: return
			// Old lines are removed first, so each result replaces the list rather than adding to
			// it.
			list.removeAllViews()
			result.items.forEach { timer -> list.addView(TextView(list.context).apply { text = timer.name }) }
		}
	}
}
