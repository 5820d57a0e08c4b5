// Stand-in for okio's zip entry under its compiled name: its canonical path (a).
package B6

import okio.Path

class h_2(@JvmField val a: Path)
