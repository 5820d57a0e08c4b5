package org.daldano.androidtv.ui.livetv

import androidx.compose.foundation.lazy.LazyListState as A_2
import androidx.compose.ui.focus.FocusRequester as t_2
import x0.a_2
import x0.b_2
import x0.c_2

// Key-down handler for the event strip: keeps focus in place at either end of the strip,
// swallows one direction and moves focus to [fullFocus] on another.
internal class StripKeyHandler

 (
	private val stripIndex: IntArray,
	private val otherLive: List<HubEvent>,
	private val column: A_2,
	private val fullFocus: t_2,
) : (b_2) -> Boolean {
	override fun invoke(value: b_2): Boolean {
		val event = value.a
		// Any event whose type is not 2 returns false, so other handlers still receive it.
		if (c_2.q(event) != 2) return false
		if (a_2.a(N8.c_2.h(event.getKeyCode()), a_2.f)) {
			// Consumed at the first item, so focus stays in place instead of leaving the strip.
			return stripIndex[0] <= 0
		}
		if (a_2.a(N8.c_2.h(event.getKeyCode()), a_2.g)) {
			// With an empty otherLive the bound is -1, so every index is consumed here.
			return stripIndex[0] >= otherLive.size - 1
		}
		if (a_2.a(N8.c_2.h(event.getKeyCode()), a_2.e)) {
			return true
		}
		if (a_2.a(N8.c_2.h(event.getKeyCode()), a_2.d)) {
			// A failed focus request is ignored, and the key is still consumed.
			runCatching { fullFocus.requestFocus() }
			return true
		}
		return false
	}
}
