package org.daldano.androidtv.ui.browsing

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.dispatch.LambdaDispatcher

/** The view that a destination's fragment is shown in: its activity's fragment manager, found when first needed. */
class DestinationFragmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
	@Suppress("UNCHECKED_CAST")
	val fragmentManager by lazy(LambdaDispatcher(24, this) as () -> FragmentManager)

	companion object {
		@JvmStatic
		fun provideDestinationValue(view: DestinationFragmentView): FragmentManager = (view.context as FragmentActivity).supportFragmentManager
	}
}
