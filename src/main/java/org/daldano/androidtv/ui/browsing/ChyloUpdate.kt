package org.daldano.androidtv.ui.browsing

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.KeyEvent
import android.widget.Toast
import app.adapters.DispatchingAdapter
import app.callbacks.ChyloUpdateErrorCallback
import app.callbacks.ChyloUpdateKeyListener
import timber.log.Timber
import update.AvailableUpdate
import update.UpdateService

/**
 * The update prompt: when the main activity starts, asks the store's update service, at most once a day, whether a
 * newer version is out, and offers to get it. Back puts off an optional update; a required one leaves the app.
 */
object ChyloUpdate {
	private const val DAY = 24 * 60 * 60 * 1000L

	fun check(activity: Activity) {
		val preferences = activity.getSharedPreferences("chylo_update", Context.MODE_PRIVATE)
		val now = System.currentTimeMillis()
		if (now - preferences.getLong("checked", 0) < DAY) return
		UpdateService.checkForUpdate(
			DispatchingAdapter(0, { update: Any? ->
				checked(preferences, now)
				if (update is AvailableUpdate) prompt(activity, update)
			}),
			ChyloUpdateErrorCallback(now, activity, preferences, this),
		)
	}

	private fun checked(preferences: SharedPreferences, timestamp: Long) = preferences.edit().putLong("checked", timestamp).apply()

	private fun prompt(activity: Activity, update: AvailableUpdate) {
		val builder = AlertDialog.Builder(activity)
			.setTitle("Update available")
			.setMessage("Chylo ${update.version} is out." + if (update.required) " This version can no longer be used." else "")
			.setCancelable(false)
			.setPositiveButton("Update") { _, _ -> openStore(activity) }
			.setOnKeyListener(ChyloUpdateKeyListener(activity, !update.required))
		if (!update.required) builder.setNegativeButton("Later", null)
		builder.show()
	}

	private fun openStore(activity: Activity) = try {
		activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
	} catch (error: ActivityNotFoundException) {
		Timber.w(error, "No store to update from")
	}

	/** The check failed: it is not tried again that day, and the user is told. */
	@JvmStatic
	fun onPlayError(controller: ChyloUpdate, activity: Activity, preferences: SharedPreferences, timestamp: Long, exception: Exception) {
		Timber.w(exception, "Update check failed")
		controller.checked(preferences, timestamp)
		Toast.makeText(activity, "Could not check for updates", Toast.LENGTH_LONG).show()
	}

	/** Back or Escape on the prompt: puts off an optional update ([optional]); for a required one, leaves the app. */
	@JvmStatic
	fun onDialogKey(optional: Boolean, activity: Activity, dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
		if (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_ESCAPE) return false
		if (event.action == KeyEvent.ACTION_UP) {
			dialog.dismiss()
			if (!optional) activity.finish()
		}
		return true
	}

	/** The store's answer handed on to the block that waits for it. */
	@JvmStatic
	fun invokeCallback(receiver: (Any?) -> Unit, result: Any?) = receiver(result)
}
