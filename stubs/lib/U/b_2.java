// Stand-in for Compose's androidx.compose.runtime.SnapshotStateKt under an obfuscated name:
// mutableStateOf(value) with the default structural equality policy, and a restart's changed flags.
package U;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class b_2 {
    private b_2() {}

    /** A snapshot state holding the value (mutableStateOf). */
    public static <T> MutableState<T> u(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The changed flags that a recomposition passes on (updateChangedFlags). */
    public static int B(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
