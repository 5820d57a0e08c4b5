// Plain stand-ins for the serialization library's descriptors and kinds under invented names.
package descriptors

import lambdas.IndexedLambda
import reflection.TypeReference

interface Descriptor {
	val serialName: String
}

class DescriptorImpl(override val serialName: String, @JvmField val kind: Any, @JvmField val typeParameters: Array<Descriptor>, @JvmField val builder: IndexedLambda) : Descriptor

/** A descriptor with the class it stands for. */
class ContextDescriptor(@JvmField val original: DescriptorImpl, @JvmField val context: TypeReference) : Descriptor {
	override val serialName get() = "${original.serialName}<${context.name}>"
}

enum class PolymorphicKinds { OPEN, SEALED }

enum class StructureKinds { CLASS, LIST, MAP, OBJECT }
