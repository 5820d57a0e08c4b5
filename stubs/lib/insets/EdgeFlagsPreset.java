// Stand-in for the preset subclass of EdgeFlags that EdgeFlags.DEFAULT holds: the one constructor called.
package insets;

public final class EdgeFlagsPreset extends EdgeFlags {
    public EdgeFlagsPreset(int edges, boolean exclusive, boolean inverted) {
        super(edges, exclusive, inverted);
    }
}
