package org.daldano.androidtv.ui.player.photo

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** One photo cross-fades into the next. */
fun photoContentTransform(scope: AnimatedContentTransitionScope<*>) = fadeIn() togetherWith fadeOut()
