package org.daldano.androidtv.constant

/** A message from one screen to the others. */
sealed interface CustomMessage {
	/** The item shown changed: a screen that lists it loads it again. */
	data object RefreshCurrentItem : CustomMessage

	/** An action the user started has finished. */
	data object ActionComplete : CustomMessage
}
