// Stand-in for kotlinx serialization's polymorphic serializer under its compiled name: its base class (a) and
// its class annotations (b).
package d6

class c_2(@JvmField val a: Any?, @JvmField val b: List<Any?>)
