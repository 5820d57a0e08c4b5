/*
 * Lazy sequence that yields its source sequence minus the first count items. The actual skipping
 * happens in DropIndexedIterator once iteration begins.
 */
package sequences;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class DropSequence implements Sequence, DropTakeSequence {
    public final Sequence sequence;
    public final int count;

    public DropSequence(Sequence sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = sequence;
        this.count = count;
        if (count < 0) {
            throw new IllegalArgumentException("count must be non-negative, but was " + count + ".");
        }
    }

    @Override
    public final Sequence drop(int n) {
        // Chained drops merge into one: dropping 3 and then 4 gives a single DropSequence of 7
        // over the original source. If the sum overflows int, this sequence is wrapped in a new
        // one instead.
        int i = this.count + n;
        if (i < 0) {
            return new DropSequence(this, n);
        }
        return new DropSequence(this.sequence, i);
    }

    @Override
    public final Iterator iterator() {
        return new DropIndexedIterator(this);
    }
}
