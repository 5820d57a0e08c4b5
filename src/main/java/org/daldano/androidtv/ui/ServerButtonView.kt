/*
 * Draws the current server as a Compose view: a translucent rounded box with the name in white
 * above the address in grey. name and address are Compose state, so assigning either one from view
 * code redraws the content. Content runs serverButtonContent in its own restart group, which reads
 * both fields and registers a scope over the view. recomposeContent is the re-entry; it ORs 1 into
 * the changed flags.
 */
package org.daldano.androidtv.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.adapters.ComposableFunction

/** The current server as a button: its name above its address. */
class ServerButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AbstractComposeView(context, attrs) {
	/**
	 * Both fields start empty, so a button that nobody has set draws two blank lines on its box.
	 */
	var name by mutableStateOf("")
	var address by mutableStateOf("")

	/**
	 * Focusable and clickable for the D-pad. No listener is set here; the code that uses the view
	 * has to supply one.
	 */
	init {
		isFocusable = true
		isClickable = true
	}

	companion object {
		@JvmStatic
		@Suppress("UNUSED_PARAMETER")
		fun recomposeContent(view: ServerButtonView, argument: Int, composer: Composer, force: Int): Any = serverButtonContent(view, composer, argument or 1)
	}

	@Composable
	override fun Content() {
		serverButtonContent(this, currentComposer, 0)
	}
}

/** The button's content in its own restart group: the name and address it reads, drawn. */
@Suppress("UNCHECKED_CAST")
fun serverButtonContent(view: ServerButtonView, composer0: Composer, changed: Int): Any {
	val composer = composer0.startRestartGroup(0x5b1e7a4)
	// Reading both state fields inside the group ties the group to them: a later assignment
	// invalidates this scope and redraws the text.
	val name = view.name
	val address = view.address
	val button: @Composable () -> Unit = {
		Column(Modifier.background(Color(0x33FFFFFF), RoundedCornerShape(8.dp)).padding(horizontal = 16.dp, vertical = 8.dp)) {
			Text(name, color = Color.White, fontSize = 18.sp)
			Text(address, color = Color(0xFFC4C4D0), fontSize = 13.sp)
		}
	}
	(button as (Composer, Int) -> Unit)(composer, 0)
	// The scope is null when nothing in the group can change. Otherwise it keeps the view so the
	// same function can run again for it.
	composer.endRestartGroup()?.updateScope(ComposableFunction(changed, 6, view) as (Composer, Int) -> Unit)
	return Unit
}
