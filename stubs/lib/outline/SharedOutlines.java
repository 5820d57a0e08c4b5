// Stand-in for the compiler's shared outlined helpers under their compiled name; only the members that the preference
// store (newStringBuilder) and the crossfade's content box (updateCompositeHash) call.
package outline;

public final class SharedOutlines {
    /** A builder holding prefix, value and suffix, for the caller to go on appending. */
    public static StringBuilder newStringBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Remembers a layout node's composite key hash and sets it on the node (the outlined part of Updater.set). */
    @SuppressWarnings("unchecked")
    public static void updateCompositeHash(int value, androidx.compose.runtime.Composer composer, int hash, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(value);
        composer.apply(hash, setter);
    }
}
