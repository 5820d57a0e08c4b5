/*
 * Packs unrelated posted tasks into one Runnable class: run casts the stored target to the type
 * its selector expects and acts on it, so a mismatched target throws ClassCastException. Selectors
 * above 8, and negatives, reach the PlaybackController branch.
 */
package app.callbacks;

import androidx.media3.ui.PlayerView;

import org.daldano.androidtv.ui.browsing.MainActivity;
import org.daldano.androidtv.ui.playback.PlaybackController;

import p2.w_2;

import q2.C_2;

import r2.e_2;
import r2.g_2;

import r3.q_2;

/** Handler for app/framework no-arg Runnable (scheduled/posted/lambda). */
public final class TaskRunnable implements Runnable {
    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                MainActivity.runQueuedAction((MainActivity)this.target);
                return;
            case 1: {
                C_2 component = (C_2) this.target;
                // Acts only once j0 has reached 300000; after calling f on s it resets j0 to zero,
                // so a later run needs j0 to climb to that value again.
                if (component.j0 >= 300_000L) {
                    component.s.f();
                    component.j0 = 0L;
                }
                return;
            }
            case 2: {
                e_2 reference = (e_2) this.target;
                // k.e(j) runs only when k is set, and setting l to true afterwards makes any later
                // run of this task do nothing.
                if (!reference.l) {
                    g_2 session = reference.k;
                    if (session != null) {
                        session.e(reference.j);
                    }
                    reference.m.n.remove(reference);
                    reference.l = true;
                }
                return;
            }
            case 3:
                ((r2.c_2) this.target).e(null);
                return;
            case 4:
                ((r3.e_2) this.target).d(false);
                return;
            case 5:
                ((q_2) this.target).s();
                return;
            case 6:
                ((PlayerView) this.target).invalidate();
                return;
            case 7:
                ((w_2) this.target).E();
                return;
            case 8: {
                v2.e_2 handle = (v2.e_2) this.target;
                // Counts l down under the lock on a unless m is set: going from 1 to 0 calls a(),
                // and going from 0 to -1 stores a new IllegalStateException in n instead; the
                // nested lock on the same object is reentrant.
                synchronized (handle.a) {
                    if (!handle.m) {
                        long remaining = handle.l -= 1L;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException error = new IllegalStateException();
                                Object lock = handle.a;
                                synchronized (lock) {
                                    handle.n = error;
                                }
                            }
                            else {
                                handle.a();
                            }
                        }
                    }
                }
                return;
            }
            default:
                PlaybackController.runDelayedAction((PlaybackController)this.target);
        }
    }

    public final Object target;
    public final int selector;
    public TaskRunnable(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }
}
