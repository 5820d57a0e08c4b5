package org.daldano.androidtv.ui.startup.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.daldano.androidtv.R
import org.daldano.androidtv.auth.model.Server
import org.daldano.androidtv.auth.repository.ServerRepository
import org.daldano.androidtv.databinding.FragmentSelectServerBinding
import org.daldano.androidtv.ui.startup.StartupActivity
import org.daldano.androidtv.util.MenuBuilder
import org.koin.android.ext.android.inject
import startup.listeners.ClickHandler
import startup.listeners.SelectServerAction
import startup.listeners.ServerClickListener

/** The server list: stored servers and the entry to add one by address. */
class SelectServerFragment : Fragment() {
	private val serverRepository: ServerRepository by inject()
	private var binding: FragmentSelectServerBinding? = null

	/** A stored server and whether it is the one being opened. */
	data class StatefulServer(val server: Server, val connecting: Boolean = false)

	/** The stored servers as buttons: a click opens one, a long click offers its menu. */
	class ServerAdapter(
		val onItemClick: (ServerAdapter, StatefulServer) -> Unit,
		val onItemLongClick: (ServerAdapter, StatefulServer) -> Unit,
	) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
		var items: List<StatefulServer> = emptyList()
			set(value) {
				field = value
				notifyDataSetChanged()
			}

		override fun getItemCount() = items.size

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
			object : RecyclerView.ViewHolder(Button(parent.context).apply { isAllCaps = false }) {}

		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			val item = items[position]
			(holder.itemView as Button).apply {
				text = "${item.server.name}\n${item.server.address}"
				setOnClickListener(ServerClickListener(this@ServerAdapter, item, 0))
				setOnLongClickListener {
					onItemLongClick(this@ServerAdapter, item)
					true
				}
			}
		}

		companion object {
			@JvmStatic
			fun handleServerClick(adapter: ServerAdapter, item: StatefulServer, view: View) = adapter.onItemClick(adapter, item)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding = FragmentSelectServerBinding.inflate(inflater, container, false)
		this.binding = binding
		val open = SelectServerAction(this, 0)
		val longClick = SelectServerAction(this, 2)
		val adapter = ServerAdapter({ a, s -> open.invoke(a, s) }, { a, s -> longClick.invoke(a, s) })
		binding.storedServers.layoutManager = LinearLayoutManager(context)
		binding.storedServers.adapter = adapter
		binding.enterServerAddress.setOnClickListener(ClickHandler(0, this))
		serverRepository.storedServers.onEach { servers ->
			adapter.items = servers.map { StatefulServer(it) }
			binding.storedServersTitle.visibility = if (servers.isEmpty()) View.GONE else View.VISIBLE
		}.launchIn(lifecycleScope)
		binding.discoveryProgressIndicator.visibility = View.GONE
		binding.discoveryNoneFound.visibility = View.VISIBLE
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	companion object {
		@JvmStatic
		fun handleClick(fragment: SelectServerFragment, view: View) =
			(fragment.requireActivity() as StartupActivity).show(ServerAddFragment())

		@JvmStatic
		fun onServerClick(fragment: SelectServerFragment, adapter: ServerAdapter, item: StatefulServer): Any {
			(fragment.requireActivity() as StartupActivity).show(ServerFragment.forServer(item.server))
			return Unit
		}

		@JvmStatic
		fun onServerLongClick(fragment: SelectServerFragment, adapter: ServerAdapter, item: StatefulServer): Any {
			val popup = PopupMenu(fragment.requireContext(), fragment.binding!!.storedServers)
			SelectServerAction(fragment, 1).invoke(MenuBuilder(popup), item.server)
			popup.show()
			return Unit
		}

		@JvmStatic
		fun buildServerMenu(fragment: SelectServerFragment, menu: MenuBuilder, server: Server): Any {
			menu.item(fragment.getString(R.string.lbl_remove_server)) { fragment.serverRepository.deleteServer(server.id) }
			return Unit
		}
	}
}
