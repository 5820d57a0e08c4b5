// Stand-in for Kotlin's toDuration under its compiled name; a duration here is kept as whole milliseconds.
package M5;

public final class f_2 {
    private f_2() {}

    public static long q(long value, c_2 unit) { return value; }
}
