// Stand-in for a parse failure under its compiled name: the input that could not be parsed (a).
package V3

class m_2(@JvmField val a: Any?)
