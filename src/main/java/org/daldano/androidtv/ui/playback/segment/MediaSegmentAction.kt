package org.daldano.androidtv.ui.playback.segment

import app.preference.PreferenceEnum

/** What playback does when it reaches a media segment of a type. */
enum class MediaSegmentAction(override val serializedName: String) : PreferenceEnum {
	NOTHING("nothing"), SKIP("skip"), ASK_TO_SKIP("ask_to_skip"),
}
