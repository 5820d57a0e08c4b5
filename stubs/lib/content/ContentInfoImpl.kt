// Plain stand-in for the support library's input content info implementation under an invented name, handed on to
// the real InputContentInfoCompat.
package content

import androidx.core.view.inputmethod.InputContentInfoCompat

class ContentInfoImpl(private val info: InputContentInfoCompat) {
	fun requestPermission() = info.requestPermission()

	fun unwrap() = info.unwrap()

	fun getDescription() = info.description

	fun getContentUri() = info.contentUri

	fun getLinkUri() = info.linkUri
}
