// Stand-in for a library value under its compiled name whose four fields the mapping cases read.
package C8

class e_2(@JvmField val j: Any?, @JvmField val k: Any?, @JvmField val l: Any?, @JvmField val m: Int?)
