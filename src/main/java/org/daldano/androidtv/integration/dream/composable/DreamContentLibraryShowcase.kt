package org.daldano.androidtv.integration.dream.composable

import androidx.compose.runtime.Composer
import org.daldano.androidtv.integration.dream.model.DreamContent

@Suppress("UNUSED_PARAMETER")
fun recomposeLibraryShowcase(content: DreamContent.LibraryShowcase, argument: Int, composer: Composer, force: Int): Any = Unit
