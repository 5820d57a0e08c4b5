package org.daldano.androidtv.integration.dream.composable

import androidx.compose.runtime.Composer
import org.daldano.androidtv.integration.dream.model.DreamContent

@Suppress("UNUSED_PARAMETER")
fun recomposeNowPlaying(content: DreamContent.NowPlaying, argument: Int, composer: Composer, force: Int): Any = Unit
