// Stand-in for Kotlin's compiled string and hash helpers under their compiled names.
package g;

public final class e_2 {
    private e_2() {}

    /** One step of a generated hashCode: (hash + the flag's hash) times the factor. */
    public static int c(int hash, int factor, boolean flag) { return (hash + Boolean.hashCode(flag)) * factor; }

    /** The text followed by the number. */
    public static String h(int value, String text) { return text + value; }
}
