// Stand-ins for Kotlin's captured-variable holders under their compiled names: a boolean (t_2), an int (v_2)
// and an object (x_2), each in field j; and a class reference with its name (e_2.c()).
package C5

class t_2 {
	@JvmField
	var j = false
}

class v_2 {
	@JvmField
	var j = 0
}

class x_2 {
	@JvmField
	var j: Any? = null
}

class e_2(private val type: Class<*>) {
	fun c(): String? = type.simpleName
}
