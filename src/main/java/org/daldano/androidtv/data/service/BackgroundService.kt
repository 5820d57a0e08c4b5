package org.daldano.androidtv.data.service

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.daldano.androidtv.util.apiclient.itemBackdropImages
import org.daldano.androidtv.util.apiclient.getUrl
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.model.api.BaseItemDto
import preferences.UserPreferences
import java.net.URL

/** The backdrop of the item in focus, loaded from the server, for the screens to draw behind them. */
class BackgroundService(private val api: ApiClient, private val userPreferences: UserPreferences) {
	private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
	private var loading: Job? = null
	private val _currentBackground = MutableStateFlow<ImageBitmap?>(null)
	val currentBackground: StateFlow<ImageBitmap?> = _currentBackground.asStateFlow()

	/** Loads [item]'s first backdrop (or its parent's); clears the background when it has none or backdrops are off. */
	fun setBackground(item: BaseItemDto?) {
		loading?.cancel()
		_currentBackground.value = null
		if (!userPreferences[UserPreferences.backdropEnabled]) return
		val url = item?.itemBackdropImages?.firstOrNull()?.getUrl(api, maxHeight = 540) ?: return
		loading = scope.launch {
			_currentBackground.value = runCatching {
				URL(url).openStream().use { BitmapFactory.decodeStream(it) }?.asImageBitmap()
			}.getOrNull()
		}
	}
}
