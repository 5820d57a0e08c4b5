package org.daldano.androidtv.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView

/** While [enabled], the screen stays on: the device's screensaver does not start. */
@Composable
fun ScreensaverLock(enabled: Boolean) {
	val view = LocalView.current
	DisposableEffect(view, enabled) {
		view.keepScreenOn = enabled
		onDispose { view.keepScreenOn = false }
	}
}

/** [ScreensaverLock] composed with the composer given, as its recomposition calls it. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun recomposeScreensaverLock(enabled: Boolean, changed: Int, composer: Composer, force: Int): Any {
	val lock: @Composable () -> Unit = { ScreensaverLock(enabled) }
	return (lock as (Composer, Int) -> Unit)(composer, 1)
}
