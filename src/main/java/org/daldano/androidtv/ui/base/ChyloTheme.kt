package org.daldano.androidtv.ui.base

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The app's theme colors. */
class ColorScheme(
	val background: Color = Color(0xFF101010),
	val onBackground: Color = Color(0xFFDDDDDD),
	val primary: Color = Color(0xFF8B5CF6),
	val onPrimary: Color = Color.White,
)

/** The app's corner shapes, small to large. */
class Shapes(
	val small: RoundedCornerShape = RoundedCornerShape(4.dp),
	val medium: RoundedCornerShape = RoundedCornerShape(8.dp),
	val large: RoundedCornerShape = RoundedCornerShape(12.dp),
)

/** The app's text styles. */
class Typography(
	val body: TextStyle = TextStyle(fontSize = 16.sp),
	val title: TextStyle = TextStyle(fontSize = 24.sp),
)

/** [content] in the theme's colors, shapes and type; each one whose bit (0 to 2) is set in [defaults] takes its default. */
@Composable
fun ChyloMaterialTheme(colorScheme: ColorScheme, shapes: Shapes, typography: Typography, content: @Composable () -> Unit, changed: Int, defaults: Int): Any {
	val colors = if (defaults and 1 != 0) ColorScheme() else colorScheme
	val shape = if (defaults and 2 != 0) Shapes() else shapes
	val type = if (defaults and 4 != 0) Typography() else typography
	MaterialTheme(
		darkColorScheme(primary = colors.primary, onPrimary = colors.onPrimary, background = colors.background, onBackground = colors.onBackground),
		androidx.compose.material3.Shapes(small = shape.small, medium = shape.medium, large = shape.large),
		androidx.compose.material3.Typography(bodyLarge = type.body, titleLarge = type.title),
		content,
	)
	return Unit
}
