// Stand-in for the compiler's shared outlined helpers under their compiled name; only the member that the preference
// store calls.
package outline;

public final class SharedOutlines {
    /** A builder holding prefix, value and suffix, for the caller to go on appending. */
    public static StringBuilder newStringBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
