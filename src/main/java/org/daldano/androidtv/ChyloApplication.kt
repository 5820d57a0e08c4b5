package org.daldano.androidtv

import android.app.Application
import android.content.Context
import org.acra.data.StringFormat
import org.acra.ktx.initAcra
import org.daldano.androidtv.di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class ChyloApplication : Application() {
	/**
	 * Crash reports: the reporter follows the two crash-reporting settings (reports on, logs included), which it reads
	 * from the default shared preferences that the user preferences store writes. Reports go to the app's own sender.
	 */
	override fun attachBaseContext(base: Context) {
		super.attachBaseContext(base)
		initAcra {
			reportFormat = StringFormat.JSON
			alsoReportToAndroidFramework = true
		}
	}

	override fun onCreate() {
		super.onCreate()
		// A test runner creates the application once per test: start afresh each time.
		stopKoin()
		startKoin {
			androidContext(this@ChyloApplication)
			modules(appModule)
		}
	}
}
