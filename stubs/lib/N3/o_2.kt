// Stand-in for WorkManager's work continuation under its compiled name: the names of its work, and whether it
// was enqueued.
package N3

class o_2(val names: List<String>) {
	var enqueued = false
}
