package org.daldano.androidtv.ui.player.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.adapters.ComposableFunction

/** The player's header: its [content] (the item's title and episode lines) in a column on a dimmed band. */
@Suppress("UNCHECKED_CAST")
fun PlayerHeader(content: @Composable ColumnScope.() -> Unit, composer0: Composer, changed: Int): Any {
	val composer = composer0.startRestartGroup(0x5d1c0a10)
	val body: @Composable () -> Unit = {
		Column(Modifier.fillMaxWidth().background(Color(0x99000000)).padding(24.dp, 12.dp), content = content)
	}
	composableLambdaInstance(0x5d1c0a11, true, body).invoke(composer, 0)
	composer.endRestartGroup()?.updateScope(ComposableFunction(changed, 1, content) as (Composer, Int) -> Unit)
	return Unit
}

/** [PlayerHeader] composed again with the composer given, as its recomposition calls it. */
@Suppress("UNCHECKED_CAST")
fun recomposePlayerHeader(onOpen: Function3<*, *, *, *>, argument: Int, composer: Composer, force: Int): Any =
	PlayerHeader(onOpen as @Composable ColumnScope.() -> Unit, composer, argument or 1)
