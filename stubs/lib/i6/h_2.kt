// Stand-in for kotlinx serialization's JSON configuration builder under its compiled name: whether unknown
// keys are ignored (c).
package i6

class h_2 {
	@JvmField
	var c = false
}
