// Plain stand-in for the serialization library's polymorphic serializer under an invented name: its base class.
package serializers

import reflection.TypeReference

class BaseClassSerializer(@JvmField val baseClass: TypeReference)
