// Stand-in for the iterator that sequences.SequenceIterable returns over a SequenceSource: the
// sequence's own iterator, read-only.
package sources;

import java.util.Iterator;

public final class SequenceIteratorAdapter implements Iterator {
    private final Iterator iterator;

    public SequenceIteratorAdapter(SequenceSource source) {
        this.iterator = source.iterator();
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
