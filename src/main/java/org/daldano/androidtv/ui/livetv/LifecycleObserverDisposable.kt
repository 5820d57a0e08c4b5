/*
 * Ends a Compose effect by first detaching a lifecycle observer from its owner, then releasing the
 * live preview.
 */
package org.daldano.androidtv.ui.livetv

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverDisposable(
	private val lifecycleOwner: LifecycleOwner,
	private val observer: LifecycleEventObserver,
	private val preview: ChyloLivePreview
) : DisposableEffectResult {
	override fun dispose() {
		lifecycleOwner.lifecycle.removeObserver(observer)
		preview.release()
	}
}
