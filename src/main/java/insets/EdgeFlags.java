/*
 * Carries two boolean options that may not both be true: the constructor stores exclusive and
 * inverted, then throws IllegalArgumentException when both are set.
 */
package insets;

public class EdgeFlags {
    public static final EdgeFlagsPreset DEFAULT = new EdgeFlagsPreset(-1, false, false);

    static {
        new EdgeFlags(-1, true, false);
        new EdgeFlags(76, false, true);
        new EdgeFlags(64, false, true);
    }

    public final boolean exclusive;
    public final boolean inverted;

    public EdgeFlags(int edges, boolean exclusive, boolean inverted) {
        this.exclusive = exclusive;
        this.inverted = inverted;

        if (exclusive && inverted) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
