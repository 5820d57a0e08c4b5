// Stand-in for the dependency-injection lookup that the library rows call under its compiled name (a.a_2.P):
// hands on to Koin's.
package a

import org.koin.java.KoinJavaComponent

object a_2 {
	fun <T : Any> P(clazz: Class<T>): T = KoinJavaComponent.get(clazz)
}
