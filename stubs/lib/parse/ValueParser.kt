// Plain stand-in for the dependency library's definition under an invented name: makes a value in a scope.
package parse

import scope.Scope
import spec.MediaItemSpec

fun interface ValueParser {
	fun parse(scope: Scope, spec: MediaItemSpec): Any?
}
