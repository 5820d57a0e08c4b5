/*
 * Iterator that yields only the source items for which the owning FilteringSequence's predicate
 * returns true. It looks ahead for one matching item at a time, and hasNext and next share that
 * lookahead through the state and nextItem fields.
 */
package sequences;

import compat.IterableSource;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilteringIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    /**
     * -1 means the next match has not been searched for yet, 1 means nextItem holds it, and 0
     * means the source is exhausted.
     */
    public int state;
    public Object nextItem;
    public final FilteringSequence filterSequence;

    public FilteringIterator(FilteringSequence filteringSequence) {
        this.filterSequence = filteringSequence;
        // The source is cast to IterableSource, so this iterator works only with the
        // FilteringSequence constructor that stores one.
        this.iterator = ((IterableSource) filteringSequence.sequence).iterator();
        this.state = -1;
    }

    public final void computeNext() {
        while (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            FilteringSequence filterSequence = this.filterSequence;
            // The predicate result is cast to Boolean and unboxed, so a null result throws
            // NullPointerException.
            boolean applyOrNull = ((Boolean) filterSequence.predicate.invoke(next)).booleanValue();
            if (applyOrNull) {
                this.nextItem = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        // Clearing nextItem drops the reference to the returned item, and resetting state to -1
        // makes the next call search again. Once state becomes 0 it stays 0, because computeNext
        // runs only from -1.
        Object result = this.nextItem;
        this.nextItem = null;
        this.state = -1;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
