// Plain stand-ins for the serialization library's internals under invented names: a descriptor's hash and the
// singleton serializer.
package serialinternal

import descriptors.Descriptor
import descriptors.DescriptorImpl

object DescriptorUtils {
	@JvmStatic
	fun hashOf(descriptor: DescriptorImpl, typeParameters: Array<Descriptor>) =
		typeParameters.fold(descriptor.serialName.hashCode()) { hash, it -> 31 * hash + it.serialName.hashCode() }
}

class SingletonSerializer(@JvmField val instance: Any)
