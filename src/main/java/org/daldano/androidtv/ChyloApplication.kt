package org.daldano.androidtv

import android.app.Application
import org.daldano.androidtv.di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class ChyloApplication : Application() {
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
