/*
 * Holds items in a private list and reports each single insert or removal by position to
 * leanback's observers.
 */
package org.daldano.androidtv.ui.presentation

import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector

/** A leanback adapter over a list that rows and cards are added to as they load. */
open class MutableObjectAdapter<T : Any> : ObjectAdapter {
	constructor(presenter: Presenter) : super(presenter)
	constructor(presenterSelector: PresenterSelector) : super(presenterSelector)

	private val items = mutableListOf<T>()

	override fun size() = items.size

	override fun get(position: Int): T = items[position]

	fun add(item: T) {
		items.add(item)
		// The appended item sits at size - 1, e.g. position 3 once the list holds 4.
		notifyItemRangeInserted(items.size - 1, 1)
	}

	fun remove(item: T) {
		// A missing item is ignored without notifying; of duplicates only the first goes.
		val index = items.indexOf(item).takeIf { it >= 0 } ?: return
		items.removeAt(index)
		notifyItemRangeRemoved(index, 1)
	}

	fun add(index: Int, item: T) {
		items.add(index, item)
		notifyItemRangeInserted(index, 1)
	}
}
