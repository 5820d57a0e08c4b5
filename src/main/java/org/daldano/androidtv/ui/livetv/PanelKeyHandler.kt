/*
 * Key handler that tracks Right presses in the first slot of a passed-in BooleanArray; a Right
 * key-up calls hidePanel only while that slot is set.
 */
package org.daldano.androidtv.ui.livetv

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

// Remembers the key-down of [Key.DirectionRight] so that only its matching key-up hides the panel.
internal class PanelKeyHandler

 (
	private val panelRight: BooleanArray,
	private val panelShown: MutableState<Boolean>,
	private val exitArmedUntil: MutableState<Long?>,
) : (KeyEvent) -> Boolean {
	override fun invoke(value: KeyEvent): Boolean {
		val event = value.nativeKeyEvent
		return when {
			// Records the press but returns false, so the key-down stays unconsumed.
			Key(event.getKeyCode()) == Key.DirectionRight && value.type == KeyEventType.KeyDown -> { panelRight[0] = true; false }
			Key(event.getKeyCode()) == Key.DirectionRight && value.type == KeyEventType.KeyUp && panelRight[0] -> {
				// Cleared first, so a later key-up without a new key-down is not consumed.
				panelRight[0] = false
				hidePanel(panelShown, exitArmedUntil)
				true
			}
			else -> false
		}
	}
}
