package org.daldano.androidtv.ui.background

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The app's plain backdrop behind every screen: the dark gradient of the phone guard. */
@Composable
fun AppBackground() {
	Box(
		Modifier
			.fillMaxSize()
			.background(Brush.verticalGradient(listOf(Color(0xFF1A1030), Color(0xFF0E0B16))))
	)
}
