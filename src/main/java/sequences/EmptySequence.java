/*
 * Shared empty sequence. Iterating it yields nothing, and dropping any number of items, even a
 * negative one, returns the same EMPTY instance.
 */
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

import kotlin.collections.EmptyIterator;

public final class EmptySequence implements Sequence, DropTakeSequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final Sequence drop(int n) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
