/*
 * Asks the server for a Quick Connect code, shows it in place of the loading indicator, then waits
 * until the repository reports the sign-in result. Both steps run in one runCatching inside the
 * view's lifecycle scope. A failure at either step hides the loading indicator and shows the
 * unavailable message. Success passes the signed-in user's name to the startup activity.
 */
package org.daldano.androidtv.ui.startup.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.daldano.androidtv.R
import org.daldano.androidtv.auth.repository.AuthenticationRepository
import org.daldano.androidtv.databinding.FragmentUserLoginQuickConnectBinding
import org.daldano.androidtv.ui.startup.StartupActivity
import org.koin.android.ext.android.inject

/** Shows a Quick Connect code and signs in once a signed-in user allows it. */
class UserLoginQuickConnectFragment : Fragment() {
	private val authenticationRepository: AuthenticationRepository by inject()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding = FragmentUserLoginQuickConnectBinding.inflate(inflater, container, false)
		val server = (parentFragment as UserLoginFragment).server
		viewLifecycleOwner.lifecycleScope.launch {
			runCatching {
				val state = authenticationRepository.initiateQuickConnect(server)
				binding.loading.visibility = View.GONE
				binding.quickConnectCode.text = state.code
				// getOrThrow turns a failed wait into an exception, so it reaches the same
				// onFailure as a failed initiation.
				authenticationRepository.awaitQuickConnect(server, state.secret).getOrThrow()
			}.onSuccess { (requireActivity() as StartupActivity).onSignedIn(it.name) }
				.onFailure {
					binding.loading.visibility = View.GONE
					binding.error.setText(R.string.login_server_unavailable)
				}
		}
		return binding.root
	}
}
