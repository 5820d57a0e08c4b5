/*
 * Polls in a loop until its coroutine is cancelled, running each fetch on the IO dispatcher and
 * writing the results to Compose state and the shared LiveCache. A non-empty setup refreshes
 * counts, favorites and the open group's bouquets; otherwise plain bouquet lists are shown and
 * focused once.
 */
package org.daldano.androidtv.ui.livetv

import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import org.daldano.sdk.api.client.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.androidtv.ui.livetv.LiveCache.INSTANCE as LiveCache

// Reloads the live TV setup (or the plain bouquet lists when there is none) once a minute.
internal suspend fun CoroutineScope.loadLiveTv(
	api: ApiClient,
	othersLabel: String,
	setupDelegate: MutableState<LiveSetup?>,
	countsDelegate: MutableState<Map<String, Int>>,
	favoritesDelegate: MutableState<List<BaseItemDto>>,
	openGroupDelegate: MutableState<LiveGroup?>,
	healthDelegate: MutableState<Map<String, LiveHealth>>,
	bouquetsDelegate: MutableState<List<LiveBouquet>?>,
	selectedBouquetDelegate: MutableIntState,
	allLabel: String,
	favoritesLabel: String,
	bouquetFocus: FocusRequester,
	holding: BooleanArray,
	hostView: View,
	listsFocused: BooleanArray,
) {
	// Set once a setup loads or the fallback lists first get focus, so the automatic focus happens
	// at most once.
	var initialFocusDone = false
	while (isActive) {
		val setup = withContext(Dispatchers.IO) { findSetup(api, othersLabel) }
		if (setup != null && setup.groups.isNotEmpty()) {
			setupDelegate.value = setup
			LiveCache.setup = setup
			val (favs, counts) = withContext(Dispatchers.IO) { loadGroups(setup, api, countsDelegate) }
			countsDelegate.value = counts
			LiveCache.counts = counts
			if (favs != null) {
				favoritesDelegate.value = favs
				LiveCache.favorites = favs
			}
			val sel = openGroupDelegate.value
			if (sel != null && sel.key != "fav") {
				val list = withContext(Dispatchers.IO) { reloadGroup(api, sel, healthDelegate) }
				// The open group may change during the IO call, so the result is dropped unless
				// the same key is still open.
				if (list != null && openGroupDelegate.value?.key == sel.key) {
					bouquetsDelegate.value = list
					LiveCache.groups[sel.key] = System.currentTimeMillis() to list
					// Keeps the selection in range; for example, index 5 with a 3-item list resets
					// to 0.
					if (selectedBouquetDelegate.intValue >= list.size) selectedBouquetDelegate.intValue = 0
				}
			}
			// With a setup loaded, the first-load focus on the bouquet list is no longer wanted
			initialFocusDone = true
		} else {
			setupDelegate.value = null
			openGroupDelegate.value = null
			val lists = withContext(Dispatchers.IO) { loadGroupedChannels(api, setup, allLabel, favoritesLabel) }
			// A failed load keeps any list already shown; only when nothing was shown yet does the
			// state become an empty list instead of null.
			if (lists == null && bouquetsDelegate.value == null) {
				bouquetsDelegate.value = emptyList()
			}

			if (lists != null) {
				bouquetsDelegate.value = lists
				if (selectedBouquetDelegate.intValue >= lists.size) selectedBouquetDelegate.intValue = 0

				if (!initialFocusDone && lists.isNotEmpty()) {
					// The flag is set before the focus call, so later cycles never repeat the
					// focus.
					delay(50)
					initialFocusDone = true
					focusOn(holding, hostView, listsFocused) { bouquetFocus.requestFocus() }
				}
			}
		}
		delay(60_000)
	}
}
