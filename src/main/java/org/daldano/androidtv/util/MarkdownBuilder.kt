/*
 * Appends to one StringBuilder in call order. buildMarkdown runs a block on a new builder and
 * returns the text.
 */
package org.daldano.androidtv.util

/** Builds a Markdown document: headings, sections of entries and lists, and code blocks. */
class MarkdownBuilder {
	private val text = StringBuilder()

	fun heading(title: String, level: Int = 1) {
		// level sets how many hash marks are written: level 2 with title Info gives "## Info"
		// followed by a blank line.
		text.append("#".repeat(level)).append(' ').append(title).append("\n\n")
	}

	fun section(title: String, block: MarkdownBuilder.() -> Unit) {
		heading(title, 2)
		block()
		text.append('\n')
	}

	fun entry(name: String, value: Any?) = apply {
		// A null value is written as the word unknown.
		text.append("- **").append(name).append("**: ").append(value ?: "unknown").append('\n')
	}

	fun list(items: List<*>) = apply {
		items.forEach { text.append("- ").append(it).append('\n') }
	}

	fun code(language: String, code: String) {
		text.append("```").append(language).append('\n').append(code).append("\n```\n")
	}

	override fun toString() = text.toString()
}

/**
 * The block runs once, and only the finished text escapes.
 */
fun buildMarkdown(block: MarkdownBuilder.() -> Unit) = MarkdownBuilder().apply(block).toString()
