/*
 * A vertical, focusable LinearLayout whose children come from inflating the card layout into
 * itself.
 */
package org.daldano.androidtv.ui.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.daldano.androidtv.databinding.ViewCardLegacyImageBinding

/** A card: an image over its texts, through [ViewCardLegacyImageBinding]. */
class LegacyImageCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
	val binding: ViewCardLegacyImageBinding

	init {
		orientation = VERTICAL
		isFocusable = true
		isFocusableInTouchMode = true
		// Inflated with this view as parent, so the layout's views become the card's children;
		// binding is set once here.
		binding = ViewCardLegacyImageBinding.inflate(LayoutInflater.from(context), this)
	}
}
