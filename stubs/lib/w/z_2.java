// Stand-in for the compiled hash-step helper under its compiled name: a(value, hash, multiplier) adds a value to a
// running hash and multiplies, one step of a generated hashCode.
package w;

public final class z_2 {
    private z_2() {}

    public static int a(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
