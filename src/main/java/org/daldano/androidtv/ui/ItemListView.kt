package org.daldano.androidtv.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import org.daldano.sdk.model.api.BaseItemDto

/** A list of an album's or a playlist's tracks, one focusable row each; a click on a row hands on its index. */
class ItemListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
	init {
		orientation = VERTICAL
	}

	fun addItems(items: List<BaseItemDto>, onClick: (Int) -> Unit) = items.forEachIndexed { index, item ->
		addView(TextView(context).apply {
			text = listOfNotNull(item.indexNumber ?: (index + 1), item.name, item.artists?.joinToString(", ")).joinToString("  ")
			setTextColor(0xFFFFFFFF.toInt())
			textSize = 18f
			setPadding(48, 12, 48, 12)
			isFocusable = true
			setOnFocusChangeListener { view, focused -> view.setBackgroundColor(if (focused) 0x40FFFFFF else 0) }
			setOnClickListener { onClick(index) }
		})
	}
}
