package org.daldano.androidtv.ui.home

import app.dispatch.LambdaDispatcher
import org.daldano.androidtv.data.repository.NotificationsRepository
import org.koin.java.KoinJavaComponent

/** The home row of server notifications: the repository it reads, looked up when first needed. */
class NotificationsHomeFragmentRow {
	@Suppress("UNCHECKED_CAST")
	val notificationsRepository by lazy(LambdaDispatcher(28, this) as () -> NotificationsRepository)

	companion object {
		@JvmStatic
		fun provideRowValue(row: NotificationsHomeFragmentRow): NotificationsRepository = KoinJavaComponent.get(NotificationsRepository::class.java)
	}
}
