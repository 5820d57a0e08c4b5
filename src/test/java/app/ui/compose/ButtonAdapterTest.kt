package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The button adapter composes the app's button with its label, and a click on it runs its click. */
@RunWith(RobolectricTestRunner::class)
class ButtonAdapterTest {
	@get:Rule
	val compose = createEmptyComposeRule()

	@Test
	fun buttonShowsItsLabelAndClicks() {
		var clicks = 0
		val label: @Composable RowScope.() -> Unit = { Text("Play") }
		// shape, colors and padding left to their defaults (bits 4 to 6)
		val adapter = ButtonContentLambda({ clicks++ }, Modifier, null, true, null, null, null, null, label.asFunction(), 0, 0b1110000, 0)
		Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { adapter.invoke(currentComposer, 0) }
		compose.onNodeWithText("Play").performClick()
		assertEquals(1, clicks)
	}
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any.asFunction(): T = this as T
