// Stand-in for Compose's platform text-input session under its compiled name: the view it edits (a).
package Q

import android.view.View

class u_2(@JvmField val a: View)
