// Stand-in for a Compose foundation type under its compiled name that the mapping lambda takes and ignores.
package D

class r_2
