package org.daldano.androidtv.ui.livetv

import Z3.m_2
import Z3.v_2
import android.content.Context
import b6.d_2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import p4.e_2

/**
 * Warms [urls] into the image cache, each in its own job. A failed load is ignored, so one
 * bad entry does not stop the rest.
 */
suspend fun preloadImages(urls: List<String>, imageLoader: m_2, context: Context) {
	// coroutineScope returns only after every launched load finishes, so the caller waits for the
	// whole batch.
	coroutineScope {
		urls.forEach { url ->
			launch(d_2.l) {
				try {
					val req = e_2(context)
					req.c = url
					(imageLoader as v_2).c(req.a())
				} catch (e: Throwable) {
				}
			}
		}
	}
}
