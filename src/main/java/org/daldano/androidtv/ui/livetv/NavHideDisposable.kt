/*
 * Calls ChyloNav.hide(false) when the Compose effect using it is disposed.
 */
package org.daldano.androidtv.ui.livetv

import androidx.compose.runtime.DisposableEffectResult
import org.daldano.androidtv.ui.shared.toolbar.ChyloNav

class NavHideDisposable : DisposableEffectResult {
	override fun dispose() {
		ChyloNav.hide(false)
	}
}
