// Plain stand-ins for the SVG library's document model under invented names: the root element, lengths and CSS input.
package svgmodel

import geometry.BoxRect

open class ViewBoxContainer {
	@JvmField var viewBox: BoxRect? = null
}

class SvgRoot : ViewBoxContainer() {
	@JvmField var width: Any? = null
	@JvmField var height: Any? = null
}

/** A length: a number and its unit. */
class Length(@JvmField val value: Float, @JvmField val unit: String)

object LengthParser {
	@JvmStatic
	fun parse(text: String): Length {
		val number = text.takeWhile { it.isDigit() || it == '.' || it == '-' }
		return Length(number.toFloat(), text.substring(number.length))
	}
}

class CssInput(@JvmField val text: String) {
	@JvmField var position = 0

	fun skipWhitespace() {
		while (position < text.length && text[position].isWhitespace()) position++
	}
}
