// Stand-in for the dependency-injection lookup that the first commit calls under this name: hands on to Koin's.
package di

import org.koin.java.KoinJavaComponent

object PluginHub {
	fun <T : Any> has(clazz: Class<T>): T = KoinJavaComponent.get(clazz)
}
