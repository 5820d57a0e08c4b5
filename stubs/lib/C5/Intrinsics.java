// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under its obfuscated name: the one member the
// files call, handing on to the real Intrinsics.
package C5;

public final class Intrinsics {
    private Intrinsics() {}

    /** Throws when a non-null parameter is null (Intrinsics.checkNotNullParameter). */
    public static void e(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
