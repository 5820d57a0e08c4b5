// A zero-argument function under its compiled name.
package H

typealias d0_2 = () -> Any?
