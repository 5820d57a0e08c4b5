// Plain stand-in for the image loader's bitmap-options helper under an invented name.
package compat

import android.graphics.BitmapFactory
import android.graphics.ColorSpace

object BitmapOptionsCompat {
	@JvmStatic
	fun setPreferredColorSpace(options: BitmapFactory.Options, colorSpace: ColorSpace?) {
		options.inPreferredColorSpace = colorSpace
	}
}
