// Stand-in for a Compose Material 3 button under an obfuscated name (E.x_2.a): a button of the given shape around a
// row of content, handing on to Material 3's Button.
@file:JvmName("x_2")

package E

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Composable
fun a(onClick: () -> Unit, modifier: Modifier, shape: Shape, content: @Composable RowScope.() -> Unit) =
	Button(onClick, modifier, shape = shape, content = content)
