// Stand-in for Compose runtime's multi-value map under its compiled name: the scatter map it wraps (a).
package W

import r.H_2

class a_2(@JvmField val a: H_2)
