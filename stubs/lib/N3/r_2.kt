// Stand-in for WorkManager's implementation under its compiled name: its context (a), configuration (b),
// database (c) and schedulers (e).
package N3

import android.content.Context
import androidx.work.impl.WorkDatabase

class r_2(@JvmField val a: Context, @JvmField val b: Any?, @JvmField val c: WorkDatabase, @JvmField val e: List<(WorkDatabase) -> Unit>)
