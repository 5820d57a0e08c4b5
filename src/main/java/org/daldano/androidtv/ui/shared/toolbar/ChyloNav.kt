package org.daldano.androidtv.ui.shared.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import org.daldano.androidtv.ui.base.Text
import java.text.DateFormat
import java.util.Date

/** The side navigation's shared state: the active entry's key, and what to do when focus leaves it. */
object ChyloNav {
	val active = MutableStateFlow("home")
	var leave: (() -> Unit)? = null
	val left = MutableStateFlow(0)
	/** True while a screen (full-screen watching) hides the side navigation. */
	val hidden = MutableStateFlow(false)

	fun hide(hide: Boolean) {
		hidden.value = hide
	}
}

/** One side-navigation entry. */
class NavItem(
	val key: String,
	val label: String,
	val icon: Painter?,
	val image: String? = null,
	val children: List<NavItem> = emptyList(),
	val onLongClick: (() -> Unit)? = null,
	val onClick: () -> Unit,
)

/** The time of day, updated every minute. */
@Composable
fun ToolbarClock(modifier: Modifier = Modifier) {
	var now by remember { mutableStateOf(Date()) }
	LaunchedEffect(Unit) {
		while (true) {
			delay(60_000L - System.currentTimeMillis() % 60_000L)
			now = Date()
		}
	}
	Text(DateFormat.getTimeInstance(DateFormat.SHORT).format(now), modifier, color = Color.White, fontSize = 14.sp)
}
