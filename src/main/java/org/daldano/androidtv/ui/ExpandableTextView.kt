package org.daldano.androidtv.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text that shows a few lines and opens up to all of them when clicked. */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
	init {
		maxLines = 3
		setOnClickListener { maxLines = if (maxLines == 3) Int.MAX_VALUE else 3 }
	}
}
