package org.daldano.androidtv.ui

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** While [enabled], the screen stays on: neither the device's nor the app's screensaver starts. */
@Composable
fun ScreensaverLock(enabled: Boolean) {
	val view = LocalView.current
	val tracker = (LocalActivity.current as? ViewModelStoreOwner)?.let { ViewModelProvider(it)[InteractionTrackerViewModel::class.java] }
	DisposableEffect(view, tracker, enabled) {
		view.keepScreenOn = enabled
		if (enabled && tracker != null) tracker.locks++
		onDispose {
			view.keepScreenOn = false
			if (enabled && tracker != null) tracker.locks--
		}
	}
}

/** [ScreensaverLock] composed with the composer given, as its recomposition calls it. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun recomposeScreensaverLock(enabled: Boolean, changed: Int, composer: Composer, force: Int): Any {
	val lock: @Composable () -> Unit = { ScreensaverLock(enabled) }
	return (lock as (Composer, Int) -> Unit)(composer, 1)
}
