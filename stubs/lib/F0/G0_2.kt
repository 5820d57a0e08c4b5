// Stand-in for a Compose modifier-node kind under its compiled name, as the node search walks it.
package F0

interface G0_2
