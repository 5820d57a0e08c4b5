/*
 * Collects a username and password inside a UserLoginFragment parent, which supplies the server
 * and an optional username to fill in. A blank username is rejected, but a blank password is sent
 * as it is. The fragment then shows an authenticating message and calls the authentication
 * repository in the view's lifecycle scope. Success hands the user's name to the startup activity,
 * and failure shows one of two messages. The binding is held only while the view exists.
 */
package org.daldano.androidtv.ui.startup.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.daldano.androidtv.R
import org.daldano.androidtv.auth.repository.AuthenticationRepository
import org.daldano.androidtv.databinding.FragmentUserLoginCredentialsBinding
import org.daldano.androidtv.ui.startup.StartupActivity
import org.daldano.sdk.api.client.exception.InvalidStatusException
import org.koin.android.ext.android.inject
import startup.listeners.ClickHandler
import startup.listeners.EditorActionListener

/** Username and password. */
class UserLoginCredentialsFragment : Fragment() {
	private val authenticationRepository: AuthenticationRepository by inject()
	private var binding: FragmentUserLoginCredentialsBinding? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding = FragmentUserLoginCredentialsBinding.inflate(inflater, container, false)
		this.binding = binding
		(parentFragment as UserLoginFragment).username?.let { binding.username.setText(it) }
		binding.password.setOnEditorActionListener(EditorActionListener(this, 1))
		binding.confirm.setOnClickListener(ClickHandler(3, this))
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	private fun login() {
		val binding = binding ?: return
		val username = binding.username.text.toString()
		if (username.isBlank()) {
			binding.error.setText(R.string.login_username_field_empty)
			return
		}
		binding.error.setText(R.string.login_authenticating)
		val server = (parentFragment as UserLoginFragment).server
		viewLifecycleOwner.lifecycleScope.launch {
			authenticationRepository.login(server, username, binding.password.text.toString())
				.onSuccess { (requireActivity() as StartupActivity).onSignedIn(it.name) }
				.onFailure {
					// Only an InvalidStatusException with status 401 counts as wrong credentials.
					// Every other failure, including exceptions that carry no status, is shown as
					// the server being unavailable.
					binding.error.setText(
						if ((it as? InvalidStatusException)?.status == 401) R.string.login_invalid_credentials else R.string.login_server_unavailable,
					)
				}
		}
	}

	companion object {
		@JvmStatic
		fun handleClick(fragment: UserLoginCredentialsFragment, view: View) = fragment.login()

		@JvmStatic
		fun handleEditorAction(fragment: UserLoginCredentialsFragment, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
			// Only the keyboard's Done action logs in. Any other action returns false and is left
			// unhandled.
			if (actionId != EditorInfo.IME_ACTION_DONE) return false
			fragment.login()
			return true
		}
	}
}
