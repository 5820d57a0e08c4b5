// Stand-in for an androidx.core activity-options helper under its compiled name: options that let a sent
// pending intent start its activity from the background (API 34 and later).
package B1

import android.app.ActivityOptions

object K0_2 {
	@JvmStatic
	fun g(options: ActivityOptions): ActivityOptions =
		options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
