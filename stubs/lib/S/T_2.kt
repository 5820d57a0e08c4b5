// Stand-in for Compose foundation's prepared text-field selection under its compiled name: the text (g.k_2),
// the packed selection (f: start in the high, end in the low 32 bits), and the word and line bounds around the
// selection end that the delete commands use.
package S

import java.text.BreakIterator

class T_2(@JvmField val g: Text, @JvmField val f: Long) {
	class Text(@JvmField val k_2: String)

	private val end get() = (f and 0xffffffffL).toInt()

	private fun word(next: Boolean): Int? = BreakIterator.getWordInstance().run {
		setText(g.k_2)
		val at = if (next) following(end) else preceding(end)
		if (at == BreakIterator.DONE) null else at
	}

	/** The end of the line holding the selection end. */
	fun b(): Int? = g.k_2.indexOf('\n', end).let { if (it < 0) g.k_2.length else it }

	/** The start of the line holding the selection end. */
	fun c(): Int? = if (end == 0) 0 else g.k_2.lastIndexOf('\n', end - 1) + 1

	/** The next word break after the selection end. */
	fun d(): Int? = word(true)

	/** The previous word break before the selection end. */
	fun e(): Int? = word(false)
}
