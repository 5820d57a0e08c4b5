package org.daldano.androidtv.data.repository

import android.content.Context
import app.dispatch.LambdaDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.daldano.androidtv.R
import org.daldano.androidtv.auth.model.Server

/** A message for the user about their server, shown on the home screen. */
data class AppNotification(val key: String, val message: String)

/** The notifications about the current server: an outdated server version. */
class NotificationsRepository(private val context: Context) {
	private val _notifications = MutableStateFlow(createDefault())
	@Suppress("UNCHECKED_CAST")
	val notifications by lazy(LambdaDispatcher(14, this) as () -> StateFlow<List<AppNotification>>)

	/** Recomputes the server notifications for [server]; none without a server. */
	fun updateServerNotifications(server: Server?) {
		val version = server?.version?.split('.')?.mapNotNull { it.toIntOrNull() }.orEmpty()
		val outdated = server != null && compareVersions(version, MINIMUM_VERSION) < 0
		_notifications.value = if (outdated) {
			listOf(AppNotification("server_outdated", context.getString(R.string.server_unsupported_notification, server!!.version ?: "?")))
		} else emptyList()
	}

	private fun compareVersions(a: List<Int>, b: List<Int>): Int =
		(0 until maxOf(a.size, b.size)).map { (a.getOrNull(it) ?: 0).compareTo(b.getOrNull(it) ?: 0) }.firstOrNull { it != 0 } ?: 0

	companion object {
		private val MINIMUM_VERSION = listOf(10, 8, 0)

		/** No notifications, before a server is known. */
		@JvmStatic
		fun createDefault(): List<AppNotification> = emptyList()

		/** The notifications as the home screen reads them. */
		@JvmStatic
		fun provideNotifications(repository: NotificationsRepository): StateFlow<List<AppNotification>> = repository._notifications.asStateFlow()
	}
}
