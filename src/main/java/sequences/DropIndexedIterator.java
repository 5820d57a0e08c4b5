/*
 * One iterator class with two behaviours, chosen by constructor. Built from a DropSequence (kind
 * 0), it skips that sequence's count items lazily on the first hasNext or next call and then
 * passes items through. Built from a plain iterator (kind 1), it wraps each item in an
 * IndexedValue numbered from 0. The remaining field serves both cases: a countdown of items to
 * skip, or the next index to hand out.
 */
package sequences;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.collections.IndexedValue;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class DropIndexedIterator implements Iterator, KMappedMarker {
    public final int kind;

    public DropIndexedIterator(DropSequence sequence) {
        this.kind = 0;
        this.iterator = sequence.sequence.iterator();
        this.remaining = sequence.count;
    }

    public final Iterator iterator;
    // Items still to skip, or the next index when indexing.
    public int remaining;

    public DropIndexedIterator(Iterator iterator) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0: {
                // Skipping stops early if the source runs out. Dropping 5 from a 3-item sequence
                // leaves remaining at 2, and hasNext returns false.
                while (this.remaining > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.remaining--;
                }
                return this.iterator.hasNext();
            }
            default: {
                return this.iterator.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                while (this.remaining > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.remaining--;
                }
                // After skipping, next delegates directly, so an exhausted source throws its own
                // NoSuchElementException.
                return this.iterator.next();
            }
            default: {
                // For this kind remaining starts at the int default of 0, so the first item gets
                // index 0, the next 1, and so on.
                int index = this.remaining;
                this.remaining = index + 1;
                // The index turns negative only after Integer.MAX_VALUE items have been handed
                // out. That overflow is reported here rather than returned as a negative index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Object item = this.iterator.next();
                return new IndexedValue(index, item);
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
