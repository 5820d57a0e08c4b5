package sequences;

import compat.EnumerationIterator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.ArrayIteratorKt;

import java.util.Enumeration;

import java.util.Iterator;

import sources.SequenceIteratorAdapter;
import sources.SequenceSource;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Iterable whose source type depends on kind: 0 for a SequenceSource, 1 for an Enumeration, 2 for
 * an array, and any other value for a Function0 that returns an Iterator. A mismatched source
 * fails with ClassCastException.
 */
public final class SequenceIterable implements Iterable, KMappedMarker {
    public final int kind;
    public final Object source;

    public SequenceIterable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                return new SequenceIteratorAdapter((SequenceSource) this.source);
            }
            case 1: {
                return new EnumerationIterator((Enumeration) this.source);
            }
            case 2: {
                return ArrayIteratorKt.iterator((Object[]) this.source);
            }
            default: {
                // Each call invokes the function again and numbers the items from 0 as
                // IndexedValue.
                return new DropIndexedIterator((Iterator) ((Function0) this.source).invoke());
            }
        }
    }
}
