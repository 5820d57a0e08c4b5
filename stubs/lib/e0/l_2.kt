// Stand-in for Compose's snapshot functions under their compiled name: t, the record of a state that the current
// snapshot reads (readable); with no snapshots here, the state's one record.
package e0

object l_2 {
	@JvmStatic
	fun <T> t(record: T, state: Any?): T = record
}
