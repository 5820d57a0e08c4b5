package org.daldano.androidtv.ui.browsing

/** Shows a screen's browse rows once they are all known. */
fun interface RowLoader {
	fun loadRows(rows: MutableList<BrowseRowDef>)
}
