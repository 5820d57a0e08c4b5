package org.daldano.androidtv.di

import android.content.Context
import api.service.ApiService
import api.service.ApiServiceRepository
import android.os.Build
import coil3.ImageLoader
import org.daldano.androidtv.auth.repository.AuthenticationRepository
import org.daldano.androidtv.auth.repository.ServerRepository
import org.daldano.androidtv.auth.repository.SessionRepository
import org.daldano.androidtv.auth.repository.UserRepository
import org.daldano.androidtv.auth.store.AuthenticationStore
import org.daldano.androidtv.util.ImageHelper
import org.daldano.androidtv.data.repository.NotificationsRepository
import org.daldano.androidtv.data.repository.UserViewsRepository
import org.daldano.androidtv.data.service.BackgroundService
import org.daldano.androidtv.ui.itemhandling.ItemLauncher
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.ui.playback.MediaManager
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.model.DeviceInfo
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import java.util.UUID

/** The app's shared objects, created on first use. */
val appModule = module {
	single { AuthenticationStore(androidContext()) }
	single { ApiClient(deviceInfo = DeviceInfo(deviceId(androidContext()), Build.MODEL ?: "Android TV")) }
	single { UserRepository() }
	single { SessionRepository(get(), get(), get()) }
	single { ServerRepository(get(), get()) }
	single { AuthenticationRepository(get(), get(), get()) }
	single { ImageHelper(get()) }
	single { ImageLoader(androidContext()) }
	single { NavigationRepository() }
	single { UserViewsRepository(get()) }
	single { NotificationsRepository(androidContext()) }
	single { BackgroundService(get()) }
	single { ItemLauncher() }
	single { MediaManager() }
	single<ApiService> { ApiServiceRepository(get()) }
}

/** This device's id for the server, made once and kept. */
private fun deviceId(context: Context): String {
	val preferences = context.getSharedPreferences("device", Context.MODE_PRIVATE)
	return preferences.getString("id", null) ?: UUID.randomUUID().toString().also { preferences.edit().putString("id", it).apply() }
}
