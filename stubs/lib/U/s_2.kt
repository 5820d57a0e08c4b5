// Stand-in for Compose's composer implementation (ComposerImpl) under its compiled names: a composer that hands every
// call on to the real one, with the members that compiled bodies call under their compiled names (whether to run the
// body R, start (a0) and end (p) of a replace group or node, changed f, remembered value O and l0, skipping U, the
// composition locals l, node creation k, o0, e0) and the fields inserting (S) and composite key hash (T), kept current
// after each of those calls. m_2.a is the composer's empty slot value (Composer.Empty).
package U

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

@OptIn(InternalComposeApi::class)
@Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
class s_2(private val real: Composer) : Composer by real {
	@JvmField
	var S = real.inserting

	@JvmField
	var T = real.compositeKeyHashCode

	private fun <R> synced(result: R): R {
		S = real.inserting
		T = real.compositeKeyHashCode
		return result
	}

	fun R(flags: Int, changed: Boolean) = synced(real.shouldExecute(changed, flags))

	fun a0(key: Int) = synced(real.startReplaceGroup(key))

	/** Ends a replace group, or the current node when [node] is set. */
	fun p(node: Boolean) = synced(if (node) real.endNode() else real.endReplaceGroup())

	fun f(value: Any?) = synced(real.changed(value))

	fun O() = synced(real.rememberedValue())

	fun l0(value: Any?) = synced(real.updateRememberedValue(value))

	fun U() = synced(real.skipToGroupEnd())

	fun l() = synced(real.currentCompositionLocalMap)

	fun <T> k(factory: () -> T) = synced(real.createNode(factory))

	fun o0() = synced(real.useNode())

	fun e0() = synced(real.startReusableNode())
}

object m_2 {
	@JvmField
	val a: Any = Composer.Empty
}
