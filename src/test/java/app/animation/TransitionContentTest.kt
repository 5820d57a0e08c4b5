package app.animation

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The transition glue composes a crossfade that shows its content for the target state. */
@RunWith(RobolectricTestRunner::class)
class TransitionContentTest {
	@get:Rule
	val compose = createEmptyComposeRule()

	@Test
	fun crossfadeShowsTheTargetStatesContent() {
		val content: @Composable (Any?) -> Unit = { Text("state $it") }
		val glue = TransitionContent("live", Modifier, tween<Float>(300), "hero", content.asFunction(), 0)
		Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { glue.invoke(currentComposer, 0) }
		compose.onNodeWithText("state live").assertExists()
	}

	/** A fade goes from or to alpha 0, on its own spec or, omitted, the default spring; the boot overlay's exit is one. */
	@Test
	fun fadesCarryTheirAlphaTargetsAndSpecs() {
		assertEquals(fadeOut(tween(350)), TransitionDefaults.exitWithSpec(tween<Float>(350), 0).transition)
		assertEquals(fadeIn(), TransitionDefaults.enterWithSpec(null, 1).transition)
	}
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any.asFunction(): T = this as T
