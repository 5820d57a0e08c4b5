/*
 * Sequence holding a source and a predicate. Its iterator depends on which constructor was used.
 * An IterableSource with a filterIsInstance predicate gives a FilteringIterator. A Function0
 * source gives a GeneratorIterator that is handed this sequence. The source is stored as Object,
 * so each iterator casts it to the type it expects.
 */
package sequences;

import compat.IterableSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.sequences.Sequence;

import org.daldano.androidtv.ui.AlphaPickerView$focus$$inlined$filterIsInstance$1;

public final class FilteringSequence implements Sequence {
    public final int kind;
    public final Object sequence;
    public final Function1 predicate;

    public FilteringSequence(Function0 sequence, Function1 predicate) {
        this.kind = 1;
        this.sequence = sequence;
        this.predicate = predicate;
    }

    /**
     * Only this constructor checks that predicate is non-null.
     */
    public FilteringSequence(IterableSource sequence, AlphaPickerView$focus$$inlined$filterIsInstance$1 predicate) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.sequence = sequence;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                return new FilteringIterator(this);
            }
            default: {
                return new GeneratorIterator(this);
            }
        }
    }
}
