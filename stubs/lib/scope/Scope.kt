// Plain stand-ins for the dependency library's scope, its lazy loader and the lazy value under invented names: only the
// members app.adapters.DispatchingAdapter calls.
package scope

import parse.ValueParser
import spec.MediaItemSpec

open class Scope

/** Makes the value of [parser] for [spec] in [scope] when first asked. */
class ScopedLoader(private val scope: Scope, private val spec: MediaItemSpec, private val parser: ValueParser, @JvmField val kind: Int) : () -> Any? {
	override fun invoke() = parser.parse(scope, spec)
}

object Lazies {
	@JvmStatic
	fun lazyValue(loader: () -> Any?): Lazy<Any?> = lazy(loader)
}
