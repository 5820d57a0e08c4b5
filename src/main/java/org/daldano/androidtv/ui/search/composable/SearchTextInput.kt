package org.daldano.androidtv.ui.search.composable

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.sp
import org.daldano.androidtv.ui.base.Text

/** A one-line search box with [hint] while it is empty: each edit goes to [onQueryChange], the search key to [onSearch]. */
@Composable
fun SearchTextInput(hint: String, onQueryChange: (String) -> Unit, onSearch: () -> Unit, modifier: Modifier, changed: Int, defaults: Int): Any {
	var text by remember { mutableStateOf("") }
	BasicTextField(
		text, { text = it; onQueryChange(it) }, if (defaults and 8 != 0) Modifier else modifier,
		textStyle = TextStyle(Color.White, 20.sp), singleLine = true, cursorBrush = SolidColor(Color.White),
		keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search), keyboardActions = KeyboardActions(onSearch = { onSearch() }),
		decorationBox = { field -> if (text.isEmpty()) Text(hint, color = Color(0xFFB3B3B3), fontSize = 20.sp); field() },
	)
	return Unit
}
