/*
 * Shows one photo full screen, with its name and previous and next controls. The fragment reads
 * the item id from its arguments and hosts PhotoPlayer in a ComposeView. PhotoPlayer loads the
 * photo, then loads its siblings in the same parent. It keeps an index into that list, and the
 * controls move the index while the image cross-fades.
 */
package org.daldano.androidtv.ui.player.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.mapping.MappingFunction
import org.daldano.androidtv.ui.composable.AsyncImage
import org.daldano.androidtv.ui.itemdetail.FullDetailsFragment
import org.daldano.androidtv.ui.livetv.NavHideDisposable
import org.daldano.androidtv.ui.shared.toolbar.ChyloNav
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import org.daldano.sdk.model.api.ItemSortBy
import org.koin.android.ext.android.inject
import java.util.UUID

/** A photo full screen with its controls. */
class PhotoPlayerFragment : Fragment() {
	/**
	 * The Koin injection is lazy, so the client is resolved on first use.
	 */
	private val api: ApiClient by inject()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// This throws if the arguments, or the id string in them, are missing or malformed.
		val id = UUID.fromString(requireArguments().getString(FullDetailsFragment.ITEM_ID))
		return ComposeView(inflater.context).apply { setContent { PhotoPlayer(api, id) } }
	}
}

/** The photo [id] with its name and controls; previous and next move within its album, cross-fading. */
@Suppress("UNCHECKED_CAST")
@Composable
fun PhotoPlayer(api: ApiClient, id: UUID) {
	// Full screen: the side navigation hides while the photo shows, as it does for live TV.
	DisposableEffect(Unit) {
		// DisposableEffect keyed on Unit runs this once each time PhotoPlayer enters composition.
		ChyloNav.hide(true)
		// The returned disposable runs when PhotoPlayer leaves composition.
		NavHideDisposable()
	}
	// The list starts empty and is loaded again whenever id changes.
	val photos by produceState(emptyList<BaseItemDto>(), id) {
		// When the id matches no item, the list stays empty and the photo check below returns
		// early.
		val photo = api.itemsApi.getItems(ids = listOf(id)).content.items.firstOrNull() ?: return@produceState
		// If the photo has no parent, the list holds only that photo.
		value = photo.parentId?.let {
			// The photo's siblings are fetched sorted by name, so previous and next follow name
			// order.
			api.itemsApi.getItems(parentId = it, includeItemTypes = listOf(BaseItemKind.PHOTO), sortBy = listOf(ItemSortBy.SORT_NAME)).content.items
		} ?: listOf(photo)
	}
	// indexOfFirst gives -1 while the list is empty or lacks id, and that is coerced to 0. The
	// index resets whenever a new list arrives.
	var index by remember(photos) { mutableIntStateOf(photos.indexOfFirst { it.id == id }.coerceAtLeast(0)) }
	// This stops drawing while loading, because getOrNull(0) on an empty list is null.
	val photo = photos.getOrNull(index) ?: return
	Column(Modifier.fillMaxSize().background(Color.Black).padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
		// The content lambda draws shown rather than photo, so the outgoing image keeps its own
		// URL while it fades.
		AnimatedContent(photo, Modifier.weight(1f), MappingFunction(19) as AnimatedContentTransitionScope<BaseItemDto>.() -> ContentTransform) { shown ->
			AsyncImage(Modifier.fillMaxSize(), api.createUrl("/Items/${shown.id}/Images/Primary"), 16f / 9, ImageView.ScaleType.FIT_CENTER)
		}
		// A photo with no name shows an empty line.
		Text(photo.name.orEmpty(), Modifier.padding(8.dp), Color.White)
		// Both moves are bounded. With 3 photos, next does nothing at index 2 and previous does
		// nothing at index 0.
		PhotoPlayerControls({ if (index > 0) index-- }, { if (index < photos.lastIndex) index++ })
	}
}
