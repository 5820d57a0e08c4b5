/*
 * Chooses and runs one of 29 unrelated actions, picked by the kind fixed at construction, and
 * feeds the captured value to that action's code. Each branch casts value to the type it needs, so
 * a mismatched value throws ClassCastException only when invoke runs, not at construction. Any
 * kind outside 0 to 28, negatives included, falls to the last branch, which expects a PrivateUser.
 * Branches either return a computed object or run side effects and then return Unit or true.
 */
package app.adapters

import H.E0_2
import H.b0_2
import Q.u_2
import R.h_2
import android.app.Activity
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.gestures.Orientation
import androidx.work.impl.WorkDatabase
import app.mapping.MappingFunction
import java.io.File
import java.net.URI
import java.util.Collections
import okio.Path.Companion.toPath
import org.daldano.androidtv.auth.model.PrivateUser
import org.daldano.androidtv.ui.InteractionTrackerViewModel
import org.daldano.androidtv.ui.playback.overlay.SkipOverlayView
import org.daldano.androidtv.ui.preference.screen.CrashReportingPreferencesScreen
import org.daldano.androidtv.ui.preference.screen.DeveloperPreferencesScreen
import org.daldano.androidtv.ui.preference.screen.LibrariesPreferencesScreen
import org.daldano.androidtv.ui.preference.screen.LicensesScreen
import org.daldano.androidtv.ui.screensaver.inAppScreensaverLambda
import org.daldano.androidtv.ui.search.SearchFragment
import org.daldano.androidtv.ui.search.composable.searchVoiceInputLambda
import org.daldano.androidtv.ui.shared.toolbar.openUserPreferences
import org.daldano.androidtv.ui.startup.StartupActivity
import org.daldano.androidtv.ui.startup.fragment.ConnectHelpAlertFragment
import org.daldano.androidtv.ui.startup.preference.EditUserScreen
import org.daldano.androidtv.util.speech.SpeechRecognizerState

class DispatchFunction(val kind: Int, val value: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> SkipOverlayView.skipOverlayLambda(value as SkipOverlayView)

        1 -> {
            // Both fields come from the same B6.f_2 instance: l supplies getResources for both
            // scans, and m is the file system paired with each plain directory and handed to
            // B6.b_2.e for each jar.
            val resourceFileSystem = value as B6.f_2
            val classLoader = resourceFileSystem.l
            val systemFileSystem = resourceFileSystem.m

            buildList<Pair<Any?, Any?>> {
                // Plain directories on the class path
                for (pluginUrl in Collections.list(classLoader.getResources(""))) {
                    // Resource roots with any protocol other than file are skipped. File(URI)
                    // needs an absolute hierarchical file URI, and the result goes through the
                    // platform path string into an okio Path.
                    if (pluginUrl.protocol == "file") {
                        add(systemFileSystem to File(pluginUrl.toURI()).toString().toPath())
                    }
                }

                // Jar files on the class path, found through their manifests
                for (manifestUrl in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val manifestUrlString = manifestUrl.toString()
                    // Given "jar:file:/a/b.jar!/META-INF/MANIFEST.MF", substring(4, indexOf('!'))
                    // drops the "jar:" prefix and keeps "file:/a/b.jar", which URI.create and File
                    // turn into the path "/a/b.jar".
                    if (manifestUrlString.startsWith("jar:file:")) {
                        val bangIndex = manifestUrlString.indexOf("!")
                        // A jar URL that has no '!' separator adds nothing.
                        if (bangIndex != -1) {
                            // Jar entries are paired the other way round from directory entries:
                            // B6.b_2.e's result, built from the jar path, m and
                            // MappingFunction(3), comes first, and the shared B6.f_2.o comes
                            // second.
                            add(
                                B6.b_2.e(
                                    File(
                                        URI.create(
                                            manifestUrlString.substring(
                                                4,
                                                bangIndex
                                            )
                                        )
                                    ).toString().toPath(), systemFileSystem, MappingFunction(3)
                                ) to B6.f_2.o
                            )
                        }
                    }
                }
            }
        }

        2 -> "Input ${(value as V3.m_2).a as String} could not be parsed"
        3 -> "Received message \"${value as String}\""
        4 -> value as m0.c_2
        5 -> E0_2(value as Orientation, 0.0f)
        6 -> (value as b0_2).d()
        7 -> value as ViewParent
        8 -> CrashReportingPreferencesScreen.screenLambda(value as CrashReportingPreferencesScreen)
        9 -> DeveloperPreferencesScreen.screenLambda(value as DeveloperPreferencesScreen)
        10 -> LibrariesPreferencesScreen.screenLambda(value as LibrariesPreferencesScreen)
        11 -> LicensesScreen.screenLambda(value as LicensesScreen)
        12 -> (value as O.e_2).N()
        13 -> {
            (value as O.b_2).close()
            Unit
        }

        14 -> {
            val actionIntent = (value as RemoteAction).actionIntent
            // From API 34 the send carries options that allow a background activity start. A
            // cancelled PendingIntent is then logged rather than thrown.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    actionIntent.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                }
            } else {
                actionIntent.send()
            }
            Unit
        }

        15 -> inAppScreensaverLambda(value as InteractionTrackerViewModel)
        16 -> {
            // The cast value is held as g0.o_2, and that g0.o_2 reference is what Q6.a_2.i
            // receives when w_3 is set.
            val node: g0.o_2 = value as N.i_2
            if (node.w_3) Q6.a_2.i(node) else K.c_2.b
        }

        17 -> {
            W3.b_2.a(value as N3.o_2)
            Unit
        }

        18 -> {
            val workManager = value as N3.r_2
            val database: WorkDatabase = workManager.c
            val context: Context = workManager.a
            // On API 34 and later, Q3.a_2.b(context) is also cleared with cancelAll before the
            // per-job pass below.
            if (Build.VERSION.SDK_INT >= 34) {
                Q3.a_2.b(context).cancelAll()
            }
            // The service lookup is cast to a nullable type, so a missing JobScheduler reaches
            // Q3.d_2.e as null rather than failing here.
            val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
            val jobs = Q3.d_2.e(context, jobScheduler)
            // A null or empty job list skips the loop. Otherwise each entry's id is passed to
            // Q3.d_2.c with the same scheduler.
            if (jobs != null && !jobs.isEmpty()) {
                for (job in jobs) {
                    Q3.d_2.c(jobScheduler, (job as JobInfo).id)
                }
            }

            val workSpecDao = database.u()
            val workDatabase = workSpecDao.a
            // The nested finally blocks mean k() runs whenever c() has returned, even if the
            // statement throws. The statement always goes back through d() to the holder it came
            // from, even when c() fails.
            workDatabase.b()
            val statementHolder = workSpecDao.n
            val statement = statementHolder.a()
            try {
                workDatabase.c()
                try {
                    statement.a()
                    workDatabase.p()
                } finally {
                    workDatabase.k()
                }
            } finally {
                statementHolder.d(statement)
            }
            // Runs only after both the scheduler pass and the statement have completed without
            // throwing.
            N3.i_2.b(workManager.b, database, workManager.e)
            Unit
        }

        19 -> SearchFragment.searchLambda(value as SearchFragment)
        20 -> searchVoiceInputLambda(value as SpeechRecognizerState)
        21 -> ((value as Q.o_2).k as View).context.getSystemService("input_method") as InputMethodManager
        // With fullEditor set to false the connection is created in its non-editor mode for the
        // view held in a.
        22 -> BaseInputConnection((value as u_2).a, false)
        23 -> openUserPreferences(value as Activity)
        24 -> {
            val node = value as h_2
            // The field is cleared before the three F0.j_2 calls, which run in the order m, l, k.
            // Kind 25 repeats this sequence on R.k with H_3.
            node.L = null
            F0.j_2.m(node)
            F0.j_2.l(node)
            F0.j_2.k(node)
            true
        }

        25 -> {
            val node = value as R.k
            node.H_3 = null
            F0.j_2.m(node)
            F0.j_2.l(node)
            F0.j_2.k(node)
            true
        }

        26 -> StartupActivity.startupLambda(value as StartupActivity)
        // Here the value is itself a DispatchFunction, which is passed on to
        // StartupActivity.nestedLambda.
        27 -> StartupActivity.nestedLambda(value as DispatchFunction)
        28 -> ConnectHelpAlertFragment.helpLambda(value as ConnectHelpAlertFragment)
        else -> EditUserScreen.userLambda(value as PrivateUser)
    }
}
