package org.daldano.androidtv.ui.player.base

import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
fun recomposePlayerHeader(onOpen: Function3<*, *, *, *>, argument: Int, composer: Composer, force: Int): Any = Unit
