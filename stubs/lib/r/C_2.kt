// Stand-in for a Compose runtime cache entry under its compiled name: values by index.
package r

class C_2 {
	val values = mutableMapOf<Int, Any?>()
}
