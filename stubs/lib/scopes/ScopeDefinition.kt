// Plain stand-in for the dependency library's scope definition under an invented name: the module it is in.
package scopes

import modules.ModuleDefinition

class ScopeDefinition(@JvmField val module: ModuleDefinition)
