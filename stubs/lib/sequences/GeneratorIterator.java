// Stand-in for the iterator of a generated sequence (Kotlin's GeneratorSequence, whose generateSequence
// Java cannot call: its overloads are ambiguous there): the first item from the FilteringSequence's
// Function0, each next from its Function1 on the one before, until null.
package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;

public final class GeneratorIterator implements Iterator {
    private final FilteringSequence sequence;
    private Object nextItem;
    // -2 before the first item, -1 before a next one, 0 when done, 1 when nextItem is ready.
    private int nextState = -2;

    public GeneratorIterator(FilteringSequence sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        nextItem = nextState == -2 ? ((Function0) sequence.sequence).invoke() : sequence.predicate.invoke(nextItem);
        nextState = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState < 0) calcNext();
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (nextState < 0) calcNext();
        if (nextState == 0) throw new NoSuchElementException();
        nextState = -1;
        return nextItem;
    }
}
