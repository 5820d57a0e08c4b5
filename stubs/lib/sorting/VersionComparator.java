// Stand-in for the compiled class of merged comparators, under its compiled name; only kind 6, which orders the
// preference store's migrations by version, is used.
package sorting;

import java.util.Comparator;

public final class VersionComparator implements Comparator<app.preference.Migration> {
    public final int kind;

    public VersionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(app.preference.Migration first, app.preference.Migration second) {
        return Integer.compare(first.version, second.version);
    }
}
