/*
 * Turns the crash-report preference off and then on, and each time has ACRA handle an exception
 * while counting the report files in ACRA's approved and unapproved directories. With the setting
 * off, no file may appear even after the main looper is drained. With it on, the test polls for
 * the first file, passes its text to the app's sender, and checks that the server's single client
 * log holds the exception message.
 */
package org.daldano.androidtv.ui.preference

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.acra.ACRA
import org.acra.data.CrashReportData
import org.daldano.androidtv.data.service.CrashReportSender
import org.daldano.androidtv.ui.browsing.SignedIn
import org.daldano.androidtv.ui.browsing.waitFor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import preferences.UserPreferences
import java.io.File

/** With crash reports off no report is made; with them on a crash builds a report, which the app's sender delivers. */
@RunWith(RobolectricTestRunner::class)
class CrashReportingTest {
	@Test
	fun reportsFollowTheSetting() = SignedIn().use { signedIn ->
		val context = ApplicationProvider.getApplicationContext<Context>()
		val preferences = get<UserPreferences>(UserPreferences::class.java)
		// Reads both directories so a report counts whichever state ACRA filed it under; listFiles
		// can return null, hence orEmpty.
		val reports = { listOf("ACRA-approved", "ACRA-unapproved").flatMap { context.getDir(it, 0).listFiles().orEmpty().toList() } }

		preferences[UserPreferences.crashReportEnabled] = false
		ACRA.errorReporter.handleException(IllegalStateException("while off"))
		ShadowLooper.idleMainLooper()
		assertEquals(emptyList<File>(), reports())

		preferences[UserPreferences.crashReportEnabled] = true
		ACRA.errorReporter.handleException(IllegalStateException("while on"))
		val report = waitFor { reports().firstOrNull() }
		CrashReportSender().send(context, CrashReportData(report.readText()))
		assertTrue(JSONObject(signedIn.server.clientLogs.values.single()).getString("STACK_TRACE").contains("while on"))
	}
}
