// Stand-in for kotlinx serialization's JSON element under its compiled name.
package i6

class m_2(val content: Any?)
