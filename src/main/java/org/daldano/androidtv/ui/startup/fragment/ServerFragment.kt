/*
 * Shows one stored server, found by the id in the arguments, with its name, address and login
 * disclaimer, and a horizontal row of its users fetched in the background. Picking a user either
 * switches to that user's stored session or opens the login screen for them. The add-user button
 * opens the login screen with no username, and the server button returns to the server list. The
 * server field is set in onCreateView, and the user list is filled only after the fetch finishes.
 */
package org.daldano.androidtv.ui.startup.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import org.daldano.androidtv.R
import org.daldano.androidtv.auth.model.PrivateUser
import org.daldano.androidtv.auth.model.Server
import org.daldano.androidtv.auth.repository.ServerRepository
import org.daldano.androidtv.auth.repository.SessionRepository
import org.daldano.androidtv.databinding.FragmentServerBinding
import org.daldano.androidtv.ui.card.UserCardView
import org.daldano.androidtv.ui.startup.StartupActivity
import org.daldano.androidtv.auth.store.AuthenticationPreferences
import org.koin.android.ext.android.inject
import startup.listeners.ClickHandler
import startup.listeners.ServerClickListener
import java.util.UUID

/** A server's users: one who signed in here before goes straight on, others sign in first. */
class ServerFragment : Fragment() {
	private val serverRepository: ServerRepository by inject()
	private val sessionRepository: SessionRepository by inject()
	private val authenticationPreferences: AuthenticationPreferences by inject()
	/**
	 * Set in onCreateView. openUser and the add-user handler read it, so neither may run before
	 * the view is created.
	 */
	private lateinit var server: Server

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding = FragmentServerBinding.inflate(inflater, container, false)
		// The id comes from forServer. If the argument is missing, or the repository no longer
		// holds that server, this line throws.
		server = serverRepository.getServer(UUID.fromString(requireArguments().getString(SERVER_ID)))!!
		binding.serverButton.name = server.name
		binding.serverButton.address = server.address
		binding.serverButton.setOnClickListener(ServerClickListener(this, server, 1))
		binding.title.text = getString(R.string.login_connect_to, server.name)
		binding.loginDisclaimer.text = server.loginDisclaimer
		binding.addUserButton.setOnClickListener(ClickHandler(2, this))
		binding.users.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
		viewLifecycleOwner.lifecycleScope.launch {
			// A failed fetch is not rethrown. It shows the unavailable notice and continues with
			// an empty list, so the no-users warning appears as well.
			val users = runCatching { serverRepository.getServerUsers(server) }.getOrElse {
				binding.notification.visibility = View.VISIBLE
				binding.notification.setText(R.string.login_server_unavailable)
				emptyList()
			}
			binding.noUsersWarning.visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
			binding.users.adapter = UserAdapter(users)
		}
		return binding.root
	}

	/**
	 * Each card is a new UserCardView. The holder carries no fields of its own because
	 * onBindViewHolder sets everything on the card.
	 */
	private inner class UserAdapter(val users: List<PrivateUser>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
		override fun getItemCount() = users.size

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
			object : RecyclerView.ViewHolder(UserCardView(parent.context)) {}

		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			val user = users[position]
			(holder.itemView as UserCardView).apply {
				name = user.name
				setOnClickListener { openUser(user) }
				// FOCUS_USER holds a user id as text, so it is compared with the id's string form.
				// The focus request is posted so it runs after binding returns.
				if (user.id.toString() == requireArguments().getString(FOCUS_USER)) post { requestFocus() }
			}
		}
	}

	private fun openUser(user: PrivateUser) {
		val activity = requireActivity() as StartupActivity
		viewLifecycleOwner.lifecycleScope.launch {
			// With "always ask for the password" a stored token is not used.
			val useToken = user.accessToken != null && !authenticationPreferences[AuthenticationPreferences.alwaysAuthenticate]
			// The session switch is tried only when a token may be used. If it is skipped or
			// returns false, the login screen opens with the user's name filled in.
			if (useToken && sessionRepository.switchCurrentSession(server.id, user.id)) activity.onSignedIn(user.name)
			else activity.show(UserLoginFragment.forUser(server, user.name))
		}
	}

	companion object {
		private const val SERVER_ID = "server_id"
		private const val FOCUS_USER = "focus_user"

		/**
		 * When focusUser is given, it is matched against each user's id string as cards are bound.
		 * The server travels only as its id and is looked up again in onCreateView.
		 */
		fun forServer(server: Server, focusUser: String? = null) =
			ServerFragment().apply { arguments = bundleOf(SERVER_ID to server.id.toString(), FOCUS_USER to focusUser) }

		/**
		 * Opens the login screen with no username, for a user not shown in the row.
		 */
		@JvmStatic
		fun handleClick(fragment: ServerFragment, view: View) =
			(fragment.requireActivity() as StartupActivity).show(UserLoginFragment.forUser(fragment.server, null))

		/**
		 * The clicked server is ignored: every click goes back to the server list.
		 */
		@JvmStatic
		fun handleServerClick(fragment: ServerFragment, server: Server, view: View) =
			(fragment.requireActivity() as StartupActivity).showServers()
	}
}
