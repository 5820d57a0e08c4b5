// Plain stand-in for the image loader's bitmap-config helper under an invented name.
package bitmaps

import android.graphics.Bitmap
import android.os.Build

object BitmapConfigs {
	@JvmStatic
	fun isHardware(config: Bitmap.Config?) = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}
