// Stand-in for Compose foundation's text-break helpers under their compiled names: the emoji lookup when
// emoji support is loaded (p), and the next character break after an offset (l).
package H

import androidx.emoji2.text.EmojiCompat
import java.text.BreakIterator

object W_2 {
	class Emoji(private val compat: EmojiCompat) {
		/** Where the emoji covering [offset] starts, or -1. */
		fun b(offset: Int, text: CharSequence) = compat.getEmojiStart(text, offset)
	}

	@JvmStatic
	fun p(): Emoji? = if (EmojiCompat.isConfigured() && EmojiCompat.get().loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) Emoji(EmojiCompat.get()) else null

	/** The character break after [offset], or -1 at the end. */
	@JvmStatic
	fun l(offset: Int, text: String): Int = BreakIterator.getCharacterInstance().run {
		setText(text)
		following(offset)
	}
}
