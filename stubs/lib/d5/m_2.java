// Stand-in for two merged classes under one compiled name: the media session's callback (media3's default callback
// behaviour), and Compose's snapshot calls that read a value without read observation (Snapshot.withoutReadObservation):
// the thread's current snapshot (w), making a non-observable snapshot current (x) and restoring the previous one (A).
package d5;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.media3.session.MediaSession;

import e0.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class m_2 implements MediaSession.Callback {
    public m_2(int id, boolean flag) {}

    public static f_2 w() {
        Snapshot current = Snapshot.Companion.getCurrentThreadSnapshot();
        return current == null ? null : new f_2(current);
    }

    public static f_2 x(f_2 previous) {
        return new f_2(Snapshot.Companion.makeCurrentNonObservable(previous == null ? null : previous.snapshot));
    }

    @SuppressWarnings("unchecked")
    public static void A(f_2 previous, f_2 nonObservable, Function1 observer) {
        Snapshot.Companion.restoreNonObservable(previous == null ? null : previous.snapshot, nonObservable.snapshot, (Function1<Object, Unit>) observer);
    }
}
