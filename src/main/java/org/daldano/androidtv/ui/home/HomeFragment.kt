/*
 * Hosts the home screen's Compose UI and keeps server notifications in step with the signed-in
 * session. Once the view exists, it collects the current session while the view lifecycle is at
 * least STARTED. It resolves each session to its server and passes that server, or null, to the
 * notifications repository. Collection runs in the view lifecycle scope, so it ends when the view
 * is destroyed.
 */
package org.daldano.androidtv.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.daldano.androidtv.auth.repository.ServerRepository
import org.daldano.androidtv.auth.repository.SessionRepository
import org.daldano.androidtv.data.repository.NotificationsRepository
import org.koin.android.ext.android.inject

class HomeFragment : Fragment() {
	private val sessionRepository: SessionRepository by inject()
	private val serverRepository: ServerRepository by inject()
	private val notificationRepository: NotificationsRepository by inject()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Below STARTED, flowWithLifecycle cancels upstream collection and restarts it on return.
		// A null session maps to a null server, and that null is still passed to
		// updateServerNotifications.
		sessionRepository.currentSession
			.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
			.map { it?.let { serverRepository.getServer(it.serverId) } }
			.onEach { notificationRepository.updateServerNotifications(it) }
			.launchIn(viewLifecycleOwner.lifecycleScope)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): ComposeView = content {
		HomeScreen()
	}
}
