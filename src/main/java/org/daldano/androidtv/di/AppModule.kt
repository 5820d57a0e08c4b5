package org.daldano.androidtv.di

import org.koin.dsl.module

/** The app's shared objects, created on first use. */
val appModule = module {
}
