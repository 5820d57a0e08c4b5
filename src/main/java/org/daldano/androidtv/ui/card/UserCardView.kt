/*
 * A focusable, clickable Compose-backed view that draws a user tile. name is Compose state, and
 * Content draws through userCardContent's restart group, which reads name, so changing the name
 * redraws the card. Focus changes set the view's alpha directly, outside Compose.
 */
package org.daldano.androidtv.ui.card

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.adapters.ComposableFunction

/** A user's card: a round avatar placeholder with the name's first letter, the name below; dimmed unless focused. */
class UserCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AbstractComposeView(context, attrs) {
	/**
	 * Empty by default; with an empty name, take(1) gives an empty string, so the circle shows no
	 * letter.
	 */
	var name by mutableStateOf("")

	init {
		isFocusable = true
		isClickable = true
		// Starts dimmed because the view has no focus yet; onFocusChanged is the only other place
		// that sets alpha.
		alpha = DIMMED
	}

	override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
		// Alpha is set on the View itself, so the whole composed card dims or brightens without
		// recomposing.
		alpha = if (gainFocus) 1f else DIMMED
	}

	@Composable
	override fun Content() {
		userCardContent(this, currentComposer, 0)
	}

	companion object {
		/**
		 * Alpha used while the card is not focused.
		 */
		private const val DIMMED = 0.6f

		/**
		 * Reruns userCardContent with bit 1 added to the argument mask; force is not used.
		 */
		@JvmStatic
		@Suppress("UNUSED_PARAMETER")
		fun recomposeContent(view: UserCardView, argument: Int, composer: Composer, force: Int): Any = userCardContent(view, composer, argument or 1)
	}
}

/** The card's content in its own restart group, which reads the name. */
@Suppress("UNCHECKED_CAST")
fun userCardContent(view: UserCardView, composer0: Composer, changed: Int): Any {
	val composer = composer0.startRestartGroup(0x5b1e7a3)
	val name = view.name
	val card: @Composable () -> Unit = {
		Column(Modifier.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
			Box(Modifier.size(72.dp).background(Color(0xFF3A3150), CircleShape), contentAlignment = Alignment.Center) {
				// Only the first character, uppercased: for example, "anna" shows "A".
				Text(name.take(1).uppercase(), color = Color.White, fontSize = 30.sp)
			}
			Text(name, Modifier.padding(top = 6.dp), Color.White, fontSize = 16.sp)
		}
	}
	(card as (Composer, Int) -> Unit)(composer, 0)
	// When the runtime returns a scope, it reruns this group through ComposableFunction, given
	// changed, 9 and this view.
	composer.endRestartGroup()?.updateScope(ComposableFunction(changed, 9, view) as (Composer, Int) -> Unit)
	return Unit
}
