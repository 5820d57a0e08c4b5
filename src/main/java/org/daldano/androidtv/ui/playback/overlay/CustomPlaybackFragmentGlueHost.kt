/*
 * Routes clicks on the playback fragment's rows to an action listener. Setting a listener wraps it
 * in a DispatchingAdapter for the fragment, and handleItemClicked forwards a clicked item only
 * when it is an Action.
 */
package org.daldano.androidtv.ui.playback.overlay

import androidx.leanback.app.PlaybackSupportFragment
import androidx.leanback.app.PlaybackSupportFragmentGlueHost
import androidx.leanback.widget.Action
import androidx.leanback.widget.OnActionClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowPresenter
import app.adapters.DispatchingAdapter

/** The playback fragment's glue host: a click on an action of its rows goes to the action listener. */
class CustomPlaybackFragmentGlueHost(private val fragment: PlaybackSupportFragment) : PlaybackSupportFragmentGlueHost(fragment) {
	override fun setOnActionClickedListener(listener: OnActionClickedListener?) {
		// A null listener clears the fragment's click listener.
		fragment.setOnPlaybackItemViewClickedListener(listener?.let { DispatchingAdapter(0, it) })
	}

	companion object {
		@JvmStatic
		@Suppress("UNUSED_PARAMETER")
		fun handleItemClicked(listener: OnActionClickedListener, itemViewHolder: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Any?) {
			// Items that are not Actions are dropped without a call.
			if (item is Action) listener.onActionClicked(item)
		}
	}
}
