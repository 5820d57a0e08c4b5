package org.daldano.androidtv.util

import android.widget.PopupMenu

/** Fills a popup menu: each item runs its action when picked. */
class MenuBuilder(private val menu: PopupMenu) {
	fun item(title: String, action: () -> Unit) {
		menu.menu.add(title).setOnMenuItemClickListener {
			action()
			true
		}
	}
}
