// Plain stand-in for the image loader's request extra key under an invented name: its default value.
package keys

class Extra(@JvmField val default: Any?)
