package org.daldano.androidtv.ui.screensaver

import org.daldano.androidtv.ui.InteractionTrackerViewModel

/** A press on the screensaver is an interaction: it hides the screensaver. */
fun inAppScreensaverLambda(viewModel: InteractionTrackerViewModel) = viewModel.notifyInteraction()
