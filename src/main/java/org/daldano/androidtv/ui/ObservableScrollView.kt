package org.daldano.androidtv.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.ScrollView

/** A vertical scroll view that tells [onScroll] where it has scrolled to. */
class ObservableScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {
	var onScroll: ((x: Int, y: Int) -> Unit)? = null

	override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
		super.onScrollChanged(x, y, oldX, oldY)
		onScroll?.invoke(x, y)
	}
}

/** A horizontal scroll view that tells [onScroll] where it has scrolled to. */
class ObservableHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {
	var onScroll: ((x: Int, y: Int) -> Unit)? = null

	override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
		super.onScrollChanged(x, y, oldX, oldY)
		onScroll?.invoke(x, y)
	}
}
