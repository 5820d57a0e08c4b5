// Stand-in for Compose's androidx.compose.foundation.lazy.LazyDslKt under an obfuscated name: G, a lazy column
// (top to bottom) with its state, padding, arrangement, alignment, fling, scroll switch and overscroll.
@file:JvmName("b_2")

package android.support.v4.media.session

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun G(
	modifier: Modifier,
	state: LazyListState,
	contentPadding: PaddingValues,
	verticalArrangement: Arrangement.Vertical,
	horizontalAlignment: Alignment.Horizontal,
	flingBehavior: FlingBehavior,
	userScrollEnabled: Boolean,
	overscrollEffect: OverscrollEffect?,
	content: LazyListScope.() -> Unit = {},
) = LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content)
