/*
 * Holds one snapshot state that starts at d1.l_2(0L); structural equality means writing an equal
 * value notifies no readers.
 */
package app.animation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.animation.z_2;

public final class DefaultTransitionState implements z_2 {
    public final MutableState sizeState = SnapshotStateKt.mutableStateOf(new d1.l_2(0L), SnapshotStateKt.structuralEqualityPolicy());
}
