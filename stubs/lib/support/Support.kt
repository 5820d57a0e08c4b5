// Plain stand-ins under invented names that app.dispatch.LambdaDispatcher calls: a pair's value and the SVG library's
// CSS rule reader (rules as selector to declarations).
package support

import core.ValuePair
import svgmodel.CssInput

object PairFunctions {
	@JvmStatic
	fun resolve(pair: ValuePair) = pair.second
}

class RuleReader(@JvmField val source: Int) {
	fun readRules(input: CssInput): Map<String, String> {
		val rules = LinkedHashMap<String, String>()
		val text = input.text.substring(input.position)
		Regex("""([^{}]+)\{([^}]*)}""").findAll(text).forEach { rules[it.groupValues[1].trim()] = it.groupValues[2].trim() }
		input.position = input.text.length
		return rules
	}
}
