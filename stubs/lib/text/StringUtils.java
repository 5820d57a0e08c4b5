// Stand-in for the string-building helper that generated toString methods call: the one member called.
package text;

public final class StringUtils {
    private StringUtils() {}

    /** Appends value and then suffix to builder, and returns the built string. */
    public static String appendAndBuild(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
