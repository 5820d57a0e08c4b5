package org.daldano.androidtv.ui.composable

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The lines of lyrics in a scrolling column, each keyed by [key] and drawn by [line] with its index. */
@Composable
fun h(lines: Collection<*>, modifier: Modifier, key: (Any?) -> Any, line: @Composable (Int, Any?) -> Unit, changed: Int, defaults: Int): Any {
	LazyColumn(if (defaults and 2 != 0) Modifier else modifier) {
		itemsIndexed(lines.toList(), { _, it -> key(it) }) { index, it -> line(index, it) }
	}
	return Unit
}
