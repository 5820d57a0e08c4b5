// Stand-in for Compose's snapshot (androidx.compose.runtime.snapshots.Snapshot) under its compiled name: its read
// observer (e), handing on to the real snapshot.
package e0;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

public final class f_2 {
    public final Snapshot snapshot;

    public f_2(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public Function1 e() {
        return snapshot.getReadObserver();
    }
}
