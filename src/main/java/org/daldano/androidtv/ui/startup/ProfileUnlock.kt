package org.daldano.androidtv.ui.startup

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.daldano.androidtv.auth.repository.SessionRepository
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.androidtv.ui.startup.fragment.ServerFragment
import org.daldano.sdk.api.client.ApiClient
import org.koin.java.KoinJavaComponent

/** Asks the profile's PIN if it has one; then the main screen, or back to the server's users to switch profile. */
internal fun openProfile(activity: StartupActivity, userName: String) {
	activity.lifecycleScope.launch {
		if (ChyloPinGate.unlock(activity, KoinJavaComponent.get(ApiClient::class.java), userName)) {
			activity.startActivity(Intent(activity, MainActivity::class.java))
			activity.finish()
		} else {
			KoinJavaComponent.get<SessionRepository>(SessionRepository::class.java).destroyCurrentSession()
			activity.supportFragmentManager.popBackStack(ServerFragment::class.java.simpleName, 0)
		}
	}
}
