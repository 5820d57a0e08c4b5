package org.daldano.androidtv.ui.shared.toolbar

import android.app.Activity
import org.daldano.androidtv.ui.navigation.ActivityDestinations

/** Opens the user preferences over [activity]. */
fun openUserPreferences(activity: Activity) = activity.startActivity(ActivityDestinations.userPreferences(activity))
