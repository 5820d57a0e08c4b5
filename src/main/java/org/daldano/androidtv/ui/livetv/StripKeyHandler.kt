package org.daldano.androidtv.ui.livetv

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

// Key-down handler for the event strip: keeps focus in place at either end of the strip,
// swallows one direction and moves focus to [fullFocus] on another.
internal class StripKeyHandler

 (
	private val stripIndex: IntArray,
	private val otherLive: List<HubEvent>,
	private val column: LazyListState,
	private val fullFocus: FocusRequester,
) : (KeyEvent) -> Boolean {
	override fun invoke(value: KeyEvent): Boolean {
		val event = value.nativeKeyEvent
		// Any event other than a key-down returns false, so other handlers still receive it.
		if (value.type != KeyEventType.KeyDown) return false
		if (Key(event.getKeyCode()) == Key.DirectionLeft) {
			// Consumed at the first item, so focus stays in place instead of leaving the strip.
			return stripIndex[0] <= 0
		}
		if (Key(event.getKeyCode()) == Key.DirectionRight) {
			// With an empty otherLive the bound is -1, so every index is consumed here.
			return stripIndex[0] >= otherLive.size - 1
		}
		if (Key(event.getKeyCode()) == Key.DirectionDown) {
			return true
		}
		if (Key(event.getKeyCode()) == Key.DirectionUp) {
			// A failed focus request is ignored, and the key is still consumed.
			runCatching { fullFocus.requestFocus() }
			return true
		}
		return false
	}
}
