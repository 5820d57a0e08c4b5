package org.daldano.androidtv.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's spinning progress ring, in [color]. */
@Composable
fun CircularProgressIndicator(color: Color, modifier: Modifier = Modifier) =
	androidx.compose.material3.CircularProgressIndicator(modifier = modifier, color = color)
