// Plain stand-in for the dependency library's module under an invented name.
package modules

class ModuleDefinition(@JvmField val id: String)
