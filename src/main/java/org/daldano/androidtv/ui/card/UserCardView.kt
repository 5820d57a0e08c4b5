package org.daldano.androidtv.ui.card

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AbstractComposeView

class UserCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AbstractComposeView(context, attrs) {
	@Composable
	override fun Content() = Unit

	companion object {
		@JvmStatic
		@Suppress("UNUSED_PARAMETER")
		fun recomposeContent(view: UserCardView, argument: Int, composer: Composer, force: Int): Any = Unit
	}
}
