package org.daldano.androidtv.ui.navigation

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.daldano.androidtv.ui.shared.toolbar.ChyloNav

/** An empty screen titled with its entry, for screens whose own classes are not in the app yet. */
class PendingScreenFragment : Fragment() {
	val title: String
		get() = requireArguments().getString(TITLE)
			?: requireArguments().getInt(TITLE_RES).takeIf { it != 0 }?.let(::getString).orEmpty()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
		TextView(inflater.context).apply {
			text = title
			textSize = 32f
			setTextColor(0xFFFFFFFF.toInt())
			gravity = Gravity.CENTER
		}

	override fun onResume() {
		super.onResume()
		requireArguments().getString(NAV_KEY)?.let { ChyloNav.active.value = it }
	}

	companion object {
		const val NAV_KEY = "navKey"
		const val TITLE = "title"
		const val TITLE_RES = "titleRes"
	}
}
