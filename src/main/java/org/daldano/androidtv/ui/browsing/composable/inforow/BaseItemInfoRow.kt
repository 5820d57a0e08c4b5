package org.daldano.androidtv.ui.browsing.composable.inforow

import androidx.compose.runtime.Composer
import org.daldano.sdk.model.api.MediaSourceInfo

@Suppress("UNUSED_PARAMETER")
fun recomposeMediaSourceInfo(source: MediaSourceInfo, argument: Int, composer: Composer, force: Int): Any = Unit
