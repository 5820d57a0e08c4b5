// Stand-in for the sequence over a given iterator that sequences.SequencesKt.asSequence builds
// (Kotlin's Sequence { iterator }); kind 1, the only kind called, is that iterator.
package compat;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IterableSource implements Sequence {
    private final Iterator iterator;

    public IterableSource(int kind, Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}
