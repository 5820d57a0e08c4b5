package org.daldano.androidtv.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.daldano.androidtv.databinding.ViewRowDetailsBinding

/** An item's details row (image, title, genres, info, summary, buttons) as one view. */
class DetailRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
	val binding = ViewRowDetailsBinding.inflate(LayoutInflater.from(context), this, true)
}
