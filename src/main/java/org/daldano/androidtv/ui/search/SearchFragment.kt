package org.daldano.androidtv.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import playback.callbacks.ComposableContentFunction
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.daldano.androidtv.R
import org.daldano.androidtv.data.repository.ItemRepository
import org.daldano.androidtv.databinding.HorizontalGridBinding
import org.daldano.androidtv.ui.browsing.BrowseGridFragment
import org.daldano.androidtv.ui.search.composable.SearchVoiceInput
import org.daldano.androidtv.ui.shared.toolbar.ChyloNav
import org.daldano.androidtv.util.speech.SpeechRecognizerState
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import org.daldano.sdk.model.api.ItemSortBy
import app.adapters.DispatchFunction
import org.koin.android.ext.android.get
import timber.log.Timber

/** Searches the server: the text box's search or the voice button's result lists the movies, shows and episodes whose names hold the text, as one row of cards. */
class SearchFragment : Fragment() {
	@Suppress("UNCHECKED_CAST")
	private val api by lazy(DispatchFunction(19, this) as () -> ApiClient)
	/** The search box's text, as last edited. */
	var term = createDefault()
	lateinit var results: HorizontalGridBinding
	/** Voice search: what it hears becomes the term and is searched. */
	private val voice = SpeechRecognizerState(this) { term = it; search(it) }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val hint = getString(R.string.lbl_search)
		val field = ComposeView(inflater.context).apply {
			setContent {
				// The box keeps the arrows as cursor keys unless they come from a D-pad device: the remote's move focus out of
				// it, to the voice button or past the box's view (to the results below it).
				val focus = LocalFocusManager.current
				val view = LocalView.current
				val arrows = Modifier.onPreviewKeyEvent { event ->
					val (inside, outside) = arrow[event.key] ?: return@onPreviewKeyEvent false
					event.type == KeyEventType.KeyDown && (focus.moveFocus(inside) || view.focusSearch(outside)?.requestFocus(outside) == true)
				}
				Row(verticalAlignment = Alignment.CenterVertically) {
					ComposableContentFunction(hint, { it: String -> term = it }, { search(term) }, Modifier.weight(1f).then(arrows), 0, 0).invoke(currentComposer, 0)
					SearchVoiceInput(voice)
				}
			}
		}
		results = HorizontalGridBinding.inflate(inflater, null, false)
		return LinearLayout(inflater.context).apply {
			orientation = LinearLayout.VERTICAL
			setPadding(48, 48, 48, 0)
			addView(field, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
			addView(results.horizontalGrid, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
		}
	}

	override fun onResume() {
		super.onResume()
		ChyloNav.active.value = "search"
	}

	/** Lists the items whose names hold [term]; a blank term lists none. */
	private fun search(term: String) = lifecycleScope.launch {
		val found: List<BaseItemDto> = if (term.isBlank()) emptyList() else try {
			api.itemsApi.getItems(
				recursive = true,
				searchTerm = term.trim(),
				includeItemTypes = setOf(BaseItemKind.MOVIE, BaseItemKind.SERIES, BaseItemKind.EPISODE),
				sortBy = setOf(ItemSortBy.SORT_NAME),
				fields = ItemRepository.browseFields,
				limit = 50,
			).content.items
		} catch (error: Exception) {
			Timber.w(error, "Could not search for %s", term)
			emptyList()
		}
		results.horizontalGrid.adapter = BrowseGridFragment.cards(found)
	}

	companion object {
		private val arrow = mapOf(
			Key.DirectionUp to (FocusDirection.Up to View.FOCUS_UP), Key.DirectionDown to (FocusDirection.Down to View.FOCUS_DOWN),
			Key.DirectionLeft to (FocusDirection.Left to View.FOCUS_LEFT), Key.DirectionRight to (FocusDirection.Right to View.FOCUS_RIGHT),
		)

		/** The server's API client, from the app's registry. */
		@JvmStatic
		fun searchLambda(fragment: SearchFragment): ApiClient = fragment.get()

		/** The search box's text before any edit. */
		@JvmStatic
		fun createDefault() = ""
	}
}
