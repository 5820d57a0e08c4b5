package org.daldano.androidtv.ui.playback.overlay

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import org.daldano.androidtv.R

/** The "skip" button shown over the player while a segment that asks to be skipped plays; [targetPositionMs] is where it skips to. */
class SkipOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
	var targetPositionMs: Long? = null
		set(value) {
			field = value
			visibility = if (value == null) GONE else VISIBLE
			if (value != null) requestFocus()
		}

	init {
		setText(R.string.segment_action_skip)
		targetPositionMs = null
	}

	companion object {
		/** Hides the button: nothing is left to skip. */
		@JvmStatic
		fun skipOverlayLambda(view: SkipOverlayView) {
			view.targetPositionMs = null
		}
	}
}
