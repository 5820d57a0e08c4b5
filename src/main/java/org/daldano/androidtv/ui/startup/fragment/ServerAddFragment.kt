/*
 * Takes a server address from one text field, rejects a blank one, and passes it to the server
 * repository inside the view's lifecycle scope. While the request runs, the confirm button is
 * disabled and the error line shows a connecting message. On success the startup activity swaps in
 * the new server's user list. On failure the button is enabled again and the error line shows a
 * message. The binding exists only between onCreateView and onDestroyView, so a submit with no
 * view returns without doing anything.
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
import org.daldano.androidtv.auth.repository.ServerRepository
import org.daldano.androidtv.databinding.FragmentServerAddBinding
import org.daldano.androidtv.ui.startup.StartupActivity
import org.koin.android.ext.android.inject
import startup.listeners.ClickHandler
import startup.listeners.EditorActionListener

/** Adds a server by the address the user types, then shows its users. */
class ServerAddFragment : Fragment() {
	private val serverRepository: ServerRepository by inject()
	/**
	 * Null whenever no view exists; onDestroyView clears it so the fragment keeps no views after
	 * they are destroyed.
	 */
	private var binding: FragmentServerAddBinding? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding = FragmentServerAddBinding.inflate(inflater, container, false)
		this.binding = binding
		binding.address.setOnEditorActionListener(EditorActionListener(this, 0))
		binding.confirm.setOnClickListener(ClickHandler(1, this))
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	private fun submit() {
		val binding = binding ?: return
		val address = binding.address.text.toString()
		if (address.isBlank()) {
			binding.error.setText(R.string.server_field_empty)
			return
		}
		binding.error.text = getString(R.string.server_connecting, address)
		binding.confirm.isEnabled = false
		// The coroutine lives in the view's lifecycle scope, so it is cancelled with the view.
		// Inside, it uses the local binding captured above, not the field.
		viewLifecycleOwner.lifecycleScope.launch {
			serverRepository.addServer(address)
				.onSuccess { (requireActivity() as StartupActivity).show(ServerFragment.forServer(it)) }
				.onFailure {
					binding.confirm.isEnabled = true
					// An IllegalArgumentException brings its own message to show. Every other
					// failure gets the generic connection-failed text.
					binding.error.text = if (it is IllegalArgumentException) it.message else getString(R.string.server_connection_failed)
				}
		}
	}

	companion object {
		@JvmStatic
		fun handleClick(fragment: ServerAddFragment, view: View) = fragment.submit()

		@JvmStatic
		fun handleEditorAction(fragment: ServerAddFragment, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
			// Only the Done action submits and returns true. Any other action id returns false and
			// is left unhandled here.
			if (actionId != EditorInfo.IME_ACTION_DONE) return false
			fragment.submit()
			return true
		}
	}
}
