// Plain stand-in for the dependency library's definition builder under an invented name: the scope it builds in.
package spec

import scope.Scope

class MediaItemSpec(@JvmField val context: Scope)
