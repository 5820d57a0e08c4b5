/*
 * Hosts the Compose startup toolbar and connects its help and settings callbacks to two
 * StartupToolbarAction objects, made once each time a view is created. The static openHelp shows
 * the connect-help dialog through the startup activity, and openSettings starts the user
 * preferences activity. Both return Unit typed as Any.
 */
package org.daldano.androidtv.ui.startup.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.daldano.androidtv.ui.navigation.ActivityDestinations
import org.daldano.androidtv.ui.shared.toolbar.StartupToolbar
import org.daldano.androidtv.ui.startup.StartupActivity
import startup.listeners.StartupToolbarAction

/** The toolbar above the startup screens. */
class StartupToolbarFragment : Fragment() {
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
		ComposeView(requireContext()).apply {
			// Both actions are made once per view, outside setContent, so every recomposition
			// reuses the same objects.
			val help = StartupToolbarAction(this@StartupToolbarFragment, 0)
			val settings = StartupToolbarAction(this@StartupToolbarFragment, 1)
			setContent { StartupToolbar(openHelp = { help.invoke() }, openSettings = { settings.invoke() }) }
		}

	companion object {
		@JvmStatic
		fun openHelp(fragment: StartupToolbarFragment): Any {
			(fragment.requireActivity() as StartupActivity).show(ConnectHelpAlertFragment())
			return Unit
		}

		@JvmStatic
		fun openSettings(fragment: StartupToolbarFragment): Any {
			fragment.startActivity(ActivityDestinations.userPreferences(fragment.requireContext()))
			return Unit
		}
	}
}
