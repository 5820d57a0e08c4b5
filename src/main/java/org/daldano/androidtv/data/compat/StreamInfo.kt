package org.daldano.androidtv.data.compat

import java.util.UUID

/** What the server gave to play one item: the media's address and the source and session that the reports name. */
data class StreamInfo(val itemId: UUID, val mediaUrl: String, val mediaSourceId: String?, val playSessionId: String?)
