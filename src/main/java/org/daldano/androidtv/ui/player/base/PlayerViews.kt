package org.daldano.androidtv.ui.player.base

import android.content.Context
import android.view.SurfaceView
import androidx.media3.ui.SubtitleView

/** The view the video draws on. */
fun createSurfaceView(context: Context) = SurfaceView(context)

/** The view the subtitles draw on, above the video. */
fun createSubtitlesView(context: Context) = SubtitleView(context)

/** The player overlay slides in from below by its full height. */
fun overlayEnterOffset(fullHeight: Int) = fullHeight

/** The player overlay slides out downwards by its full height. */
fun overlayExitOffset(fullHeight: Int) = fullHeight
