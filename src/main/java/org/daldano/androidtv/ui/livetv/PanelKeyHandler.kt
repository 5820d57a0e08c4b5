package org.daldano.androidtv.ui.livetv

import androidx.compose.runtime.MutableState as c0_2
import x0.a_2
import x0.b_2
import x0.c_2

// Remembers the key-down of [a_2.g] so that only its matching key-up hides the panel.
internal class PanelKeyHandler

 (
	private val panelRight: BooleanArray,
	private val panelShown: c0_2<Boolean>,
	private val exitArmedUntil: c0_2<Long?>,
) : (b_2) -> Boolean {
	override fun invoke(value: b_2): Boolean {
		val event = value.a
		return when {
			// The press only arms the flag and returns false, so other handlers still see it.
			a_2.a(N8.c_2.h(event.getKeyCode()), a_2.g) && c_2.q(event) == 2 -> { panelRight[0] = true; false }
			// A release with no armed press leaves the panel shown and is not consumed.
			a_2.a(N8.c_2.h(event.getKeyCode()), a_2.g) && c_2.q(event) == 1 && panelRight[0] -> {
				panelRight[0] = false
				hidePanel(panelShown, exitArmedUntil)
				true
			}
			else -> false
		}
	}
}
