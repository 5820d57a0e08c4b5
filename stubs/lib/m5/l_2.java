// Stand-in for Kotlin's Result.exceptionOrNull under its compiled name.
package m5;

public final class l_2 {
    private l_2() {}

    public static Throwable a(Object result) { return result instanceof k ? ((k) result).a : null; }
}
