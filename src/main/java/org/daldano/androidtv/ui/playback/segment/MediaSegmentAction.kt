package org.daldano.androidtv.ui.playback.segment

import q8.b_2

/** What playback does when it reaches a media segment of a type. */
enum class MediaSegmentAction(override val serializedName: String) : b_2 {
	NOTHING("nothing"), SKIP("skip"), ASK_TO_SKIP("ask_to_skip"),
}
