// Stand-in for Kotlin's Duration members under compiled names; a duration here is kept as whole milliseconds.
package M5;

public final class a_2 {
    private a_2() {}

    /** inWholeMilliseconds. */
    public static long f(long duration) { return duration; }
}
