/*
 * Lets layout-based code show BaseItemInfoRow. Setting item or mediaSource, both Compose state,
 * changes what is drawn. Content goes through infoRowContent, which reads both properties inside
 * its own restart group, so a change to either reruns that group. recomposeContent re-enters it
 * with bit 1 added to the changed mask.
 */
package org.daldano.androidtv.ui.browsing.composable.inforow

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import app.adapters.ComposableFunction
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.MediaSourceInfo

/** The info row of [item] (and its [mediaSource], once known) in a layout. */
class BaseItemInfoRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AbstractComposeView(context, attrs) {
	/**
	 * Null until a caller sets it, and while it is null the view draws nothing.
	 */
	var item by mutableStateOf<BaseItemDto?>(null)
	var mediaSource by mutableStateOf<MediaSourceInfo?>(null)

	@Composable
	override fun Content() {
		infoRowContent(this, currentComposer, 0)
	}

	companion object {
		@JvmStatic
		@Suppress("UNUSED_PARAMETER")
		fun recomposeContent(view: BaseItemInfoRowView, argument: Int, composer: Composer, force: Int): Any = infoRowContent(view, composer, argument or 1)
	}
}

/** The view's content: the row of the item it holds, nothing while it holds none. */
@Suppress("UNCHECKED_CAST")
fun infoRowContent(view: BaseItemInfoRowView, composer0: Composer, changed: Int): Any {
	val composer = composer0.startRestartGroup(0x5b1e7a2)
	// Both properties are read here, inside the restart group, so that writing either one restarts
	// this group.
	val item = view.item
	val source = view.mediaSource
	val row: @Composable () -> Unit = { if (item != null) BaseItemInfoRow(item, source) }
	(row as (Composer, Int) -> Unit)(composer, 0)
	// When the runtime returns a scope, this group can be rerun on its own through
	// ComposableFunction, given changed, 8 and this view.
	composer.endRestartGroup()?.updateScope(ComposableFunction(changed, 8, view) as (Composer, Int) -> Unit)
	return Unit
}
