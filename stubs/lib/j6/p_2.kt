// Stand-in for kotlinx serialization's JSON tree encoder under its compiled name: the open keys (a) and the
// element put under a key (M).
package j6

import i6.m_2

class p_2 {
	@JvmField
	val a = ArrayList<Any?>()
	val content = linkedMapOf<String, m_2>()

	fun M(element: m_2, key: String) {
		content[key] = element
	}
}
