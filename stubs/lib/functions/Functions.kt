// Plain stand-ins for the language library's function types under invented names: Kotlin's own function types.
package functions

interface NoArgFunction : () -> Any?

interface SingleArgFunction : (Any?) -> Any?
