/*
 * Removes a global focus-change listener from the host view's tree observer when the Compose
 * effect that registered it is disposed.
 */
package org.daldano.androidtv.ui.livetv

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

class FocusListenerDisposable(
	private val hostView: View,
	private val listener: ViewTreeObserver.OnGlobalFocusChangeListener
) : DisposableEffectResult {
	override fun dispose() {
		hostView.viewTreeObserver.removeOnGlobalFocusChangeListener(listener)
	}
}
