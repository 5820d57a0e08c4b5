// Stand-in for the iterator over an Enumeration that sequences.SequenceIterable returns (Kotlin's
// Enumeration.iterator()), handed on to Kotlin's.
package compat;

import java.util.Enumeration;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class EnumerationIterator implements Iterator {
    private final Iterator iterator;

    public EnumerationIterator(Enumeration enumeration) {
        this.iterator = CollectionsKt.iterator(enumeration);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
