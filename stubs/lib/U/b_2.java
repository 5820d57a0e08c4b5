// Stand-in for Compose's Updater.set under an obfuscated name: a node's value setter (y).
package U;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class b_2 {
    private b_2() {}

    /** Sets the node's value through block when it is new or differs from the remembered one (Updater.set). */
    @SuppressWarnings("unchecked")
    public static void y(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
