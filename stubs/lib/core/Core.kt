// Plain stand-ins for the language library's unit value and pair under invented names.
package core

object UnitValue

class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)
