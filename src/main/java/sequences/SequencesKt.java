/*
 * Static helpers that turn an Iterator into a Sequence and collect a Sequence into a List.
 */
package sequences;

import compat.IterableSource;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

public abstract class SequencesKt extends SequenceBase {
    public static Sequence asSequence(Iterator it) {
        Intrinsics.checkNotNullParameter(it, "<this>");
        // ConstrainedOnceSequence throws if iterated a second time, matching the fact that the
        // wrapped iterator can be consumed only once.
        return new ConstrainedOnceSequence(new IterableSource(1, it));
    }

    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        // Sizes are special-cased. No items give the shared EmptyList, one item gives a
        // single-element list from listOf, and only two or more items allocate an ArrayList.
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return CollectionsKt.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
