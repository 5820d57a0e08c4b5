/*
 * Shows the home screen's rows in a leanback rows fragment. onCreate installs the selection and
 * click listeners, then launches a coroutine. The coroutine asks ChyloHomeRows.build for the rows,
 * has each row add itself to rowsAdapter, and then puts a notifications row at index 0. Selecting
 * a card publishes its item to HomeHeroState and sets the backdrop; clicking one launches it
 * through ItemLauncher.
 */
package org.daldano.androidtv.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Row
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.daldano.androidtv.data.repository.AppNotification
import org.daldano.androidtv.data.repository.NotificationsRepository
import org.daldano.androidtv.data.service.BackgroundService
import org.daldano.androidtv.databinding.ViewCardNotificationBinding
import org.daldano.androidtv.ui.itemhandling.BaseRowItem
import org.daldano.androidtv.ui.itemhandling.ItemLauncher
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.ui.presentation.CardPresenter
import org.daldano.androidtv.ui.presentation.MutableObjectAdapter
import org.daldano.sdk.api.client.ApiClient
import org.koin.android.ext.android.inject

/** The home rows, in the order [ChyloHomeRows.build] gives; the selected card drives the hero and the backdrop, a clicked one opens. */
class HomeRowsFragment : RowsSupportFragment() {
	/**
	 * These services are injected lazily by Koin on first use.
	 */
	private val api: ApiClient by inject()
	private val backgroundService: BackgroundService by inject()
	private val notificationsRepository: NotificationsRepository by inject()
	private val itemLauncher: ItemLauncher by inject()
	private val navigationRepository: NavigationRepository by inject()
	/**
	 * The single adapter that every home row adds itself to.
	 */
	val rowsAdapter = MutableObjectAdapter<Row>(ListRowPresenter())

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Set before any rows exist; rows added later in the coroutine appear as they arrive.
		adapter = rowsAdapter
		// Cards that are not BaseRowItems, such as notification cards, or that have no baseItem
		// are ignored, so the hero and backdrop keep their last item.
		onItemViewSelectedListener = OnItemViewSelectedListener { _, item, _, _ ->
			val baseItem = (item as? BaseRowItem)?.baseItem ?: return@OnItemViewSelectedListener
			// Writes to the shared HomeHeroState flow.
			HomeHeroState.item.value = baseItem
			backgroundService.setBackground(baseItem)
		}
		onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ ->
			(item as? BaseRowItem)?.baseItem?.let { itemLauncher.launch(it, navigationRepository) }
		}
		// Runs in the fragment's lifecycleScope, so it is cancelled with the fragment.
		lifecycleScope.launch {
			val context = requireContext()
			val cardPresenter = CardPresenter()
			ChyloHomeRows.build(context, api, HomeFragmentHelper(context), emptyList())
				.forEach { it.addToRowsAdapter(context, cardPresenter, rowsAdapter) }
			// The server notifications (kept up to date by HomeFragment) lead the rows.
			val notifications = notificationsRepository.notifications.value
			// The notifications are read once, at their current value; later changes do not update
			// this row.
			if (notifications.isNotEmpty()) {
				// Index 0 puts this header-less row above the rows already added.
				rowsAdapter.add(0, ListRow(MutableObjectAdapter<AppNotification>(NotificationPresenter()).apply { notifications.forEach(::add) }))
			}
		}
	}

	/** A notification card: its message. */
	private class NotificationPresenter : Presenter() {
		override fun onCreateViewHolder(parent: ViewGroup) =
			ViewHolder(ViewCardNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

		override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
			// Assumes every item is an AppNotification, which holds because this presenter backs
			// only the notifications row.
			ViewCardNotificationBinding.bind(viewHolder.view).message.text = (item as AppNotification).message
		}

		/**
		 * Nothing to release on unbind.
		 */
		override fun onUnbindViewHolder(viewHolder: ViewHolder) = Unit
	}
}
