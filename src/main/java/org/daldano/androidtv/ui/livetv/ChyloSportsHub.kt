package org.daldano.androidtv.ui.livetv

// The sports hub's words and name rules, as far as the hub's events and players use them.

/** A leading run of initials ("A. M. ") of a player's short name. */
@JvmField
val SHORT_FIRST = Regex("^(\\p{L}\\.\\s*)+")

private val hubWords = mapOf("es" to mapOf("vs" to "contra"), "sv" to mapOf("vs" to "mot"))

/** [word] in the hub's picked language, or as it is where that language has none. */
fun hubWord(word: String): String = hubWords[HubPrefs.INSTANCE.pickedLang]?.get(word) ?: word
