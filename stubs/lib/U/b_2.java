// Stand-in for Compose's androidx.compose.runtime.SnapshotStateKt under an obfuscated name:
// mutableStateOf(value) with the default structural equality policy, a restart's changed flags,
// and a node's value setter (y, Updater.set).
package U;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function2;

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

    /** Sets the node's value through block when it is new or differs from the remembered one (Updater.set). */
    @SuppressWarnings("unchecked")
    public static void y(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
