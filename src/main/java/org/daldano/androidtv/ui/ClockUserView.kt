/*
 * Shows, side by side in white, a live clock and the signed-in user's name. The name is read from
 * UserRepository once, when the view is built. The view is focusable and gets a ClickHandler built
 * from itself. handleClick, given the view, ends the current session and then starts
 * StartupActivity in a cleared task.
 */
package org.daldano.androidtv.ui

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextClock
import android.widget.TextView
import org.daldano.androidtv.auth.repository.SessionRepository
import org.daldano.androidtv.auth.repository.UserRepository
import org.daldano.androidtv.ui.startup.StartupActivity
import org.koin.java.KoinJavaComponent
import startup.listeners.ClickHandler

/** The toolbar's clock and the signed-in user; a click on it switches user. */
class ClockUserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
	init {
		addView(TextClock(context).apply { setTextColor(0xFFFFFFFF.toInt()) })
		addView(TextView(context).apply {
			setTextColor(0xFFFFFFFF.toInt())
			setPadding(24, 0, 0, 0)
			// With no current user the value is null, and the text stays empty.
			text = KoinJavaComponent.get<UserRepository>(UserRepository::class.java).currentUser.value?.name
		})
		// Focusable so a remote's D-pad can reach the view and press it.
		isFocusable = true
		setOnClickListener(ClickHandler(4, this))
	}

	companion object {
		@JvmStatic
		fun handleClick(view: ClockUserView, clicked: View) {
			// The session ends first, then the activity starts. NEW_TASK with CLEAR_TASK finishes
			// the task's existing activities, so Back cannot return to the previous user's
			// screens.
			KoinJavaComponent.get<SessionRepository>(SessionRepository::class.java).destroyCurrentSession()
			view.context.startActivity(
				Intent(view.context, StartupActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
			)
		}
	}
}
