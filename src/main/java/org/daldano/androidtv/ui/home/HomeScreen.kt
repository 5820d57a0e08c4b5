package org.daldano.androidtv.ui.home

import androidx.compose.runtime.Composable

/**
 * The home screen: the hero over the rows, under the loading skeleton, kept in [ComposableSingletons].
 * Called on the fragment, so HomeFragment's content lambda captures it and the compiler keeps that lambda in
 * the fragment instead of making its own ComposableSingletons$HomeFragmentKt, the name the singletons hold.
 */
@Composable
fun HomeFragment.HomeScreen() = ComposableSingletons.HomeFragmentKt.homeScreen()
