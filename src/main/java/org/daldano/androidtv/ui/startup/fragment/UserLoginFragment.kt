/*
 * Shows the server's name and address and holds one sign-in method at a time in a child container.
 * Replace transactions switch between the credentials form and the Quick Connect screen. The
 * server comes from the id in the arguments. Child fragments read the server and the optional
 * username from this parent, so the server must be set before their views are created. Cancel pops
 * the back stack of the manager that holds this screen.
 */
package org.daldano.androidtv.ui.startup.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.daldano.androidtv.R
import org.daldano.androidtv.auth.model.Server
import org.daldano.androidtv.auth.repository.ServerRepository
import org.daldano.androidtv.databinding.FragmentUserLoginBinding
import org.koin.android.ext.android.inject
import startup.listeners.UserLoginClickListener
import java.util.UUID

/** Signing in to a server: by username and password, or by a Quick Connect code. */
class UserLoginFragment : Fragment() {
	private val serverRepository: ServerRepository by inject()
	/**
	 * Assigned in onCreateView. Child fragments read it directly, so it has to be assigned before
	 * their views are created.
	 */
	internal lateinit var server: Server
	/**
	 * Read from the arguments on every access. It is null when forUser was given no username.
	 */
	internal val username: String? get() = requireArguments().getString(USERNAME)

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding = FragmentUserLoginBinding.inflate(inflater, container, false)
		server = serverRepository.getServer(UUID.fromString(requireArguments().getString(SERVER_ID)))!!
		binding.title.text = getString(R.string.login_connect_to, server.name)
		binding.subtitle.text = server.address
		binding.useCredentials.setOnClickListener(UserLoginClickListener(this, 0))
		binding.useQuickconnect.setOnClickListener(UserLoginClickListener(this, 1))
		binding.cancel.setOnClickListener(UserLoginClickListener(this, 2))
		// Runs only on first creation. After a restore, the child fragment manager brings back
		// whichever method was showing, and adding another here would replace it.
		if (savedInstanceState == null) showMethod(UserLoginCredentialsFragment())
		return binding.root
	}

	/**
	 * The method currently in the container is replaced. The transaction is not added to the back
	 * stack, so switching methods adds no back step.
	 */
	private fun showMethod(method: Fragment) = childFragmentManager.beginTransaction().replace(R.id.login_method, method).commit()

	companion object {
		private const val SERVER_ID = "server_id"
		private const val USERNAME = "username"

		fun forUser(server: Server, username: String?) =
			UserLoginFragment().apply { arguments = bundleOf(SERVER_ID to server.id.toString(), USERNAME to username) }

		@JvmStatic
		fun onPrimaryClick(fragment: UserLoginFragment, view: View) = fragment.showMethod(UserLoginCredentialsFragment())

		@JvmStatic
		fun onSecondaryClick(fragment: UserLoginFragment, view: View) = fragment.showMethod(UserLoginQuickConnectFragment())

		// Pops the last back-stack entry of the fragment manager that holds this login screen.
		@JvmStatic
		fun onTertiaryClick(fragment: UserLoginFragment, view: View) = fragment.parentFragmentManager.popBackStack()
	}
}
