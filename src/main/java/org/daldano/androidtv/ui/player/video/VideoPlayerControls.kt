package org.daldano.androidtv.ui.player.video

import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
fun recomposeVideoPlayerControls(willShowSeek: Function2<*, *, *>, argument: Int, composer: Composer, force: Int): Any = Unit
