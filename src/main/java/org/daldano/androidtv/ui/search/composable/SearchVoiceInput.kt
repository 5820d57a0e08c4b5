package org.daldano.androidtv.ui.search.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.adapters.ComposableInvoker
import app.adapters.DispatchFunction
import org.daldano.androidtv.R
import org.daldano.androidtv.util.speech.SpeechRecognizerState

/** The voice search button: a click makes [state] listen; its content is the microphone over a label. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SearchVoiceInput(state: SpeechRecognizerState) {
	Column(
		Modifier.clickable(onClick = DispatchFunction(20, state) as () -> Unit).padding(8.dp),
		horizontalAlignment = Alignment.CenterHorizontally,
		content = ComposableInvoker(10) as @Composable ColumnScope.() -> Unit,
	)
}

/** The voice button's microphone over its label. */
@Composable
fun SearchVoiceLabel() {
	Image(painterResource(R.drawable.ic_microphone), null, Modifier.size(32.dp))
	Text(stringResource(R.string.lbl_search), color = Color.White)
}

/** The voice button starts listening. */
fun searchVoiceInputLambda(state: SpeechRecognizerState) = state.startListening()
