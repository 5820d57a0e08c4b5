// Plain stand-ins for library extension helpers under invented names: a bundle of pairs, a serial descriptor builder
// and suppressed errors.
package extensions

import android.os.Bundle
import androidx.core.os.bundleOf
import core.ValuePair
import descriptors.Descriptor
import descriptors.DescriptorImpl
import lambdas.IndexedLambda

object Bundles {
	@JvmStatic
	fun bundleOf(pairs: Array<ValuePair>): Bundle = bundleOf(*pairs.map { it.first as String to it.second }.toTypedArray())
}

object CommonFunctions {
	@JvmStatic
	fun buildDescriptor(serialName: String, kind: Any, typeParameters: Array<Descriptor>, builder: IndexedLambda) =
		DescriptorImpl(serialName, kind, typeParameters, builder)

	@JvmStatic
	fun addSuppressed(error: Throwable, suppressed: Throwable) = error.addSuppressed(suppressed)
}
