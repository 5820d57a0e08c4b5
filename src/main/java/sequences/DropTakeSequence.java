/*
 * Marks sequences that can produce their own result for a further drop of n items.
 */
package sequences;

import kotlin.sequences.Sequence;

public interface DropTakeSequence extends Sequence {
    Sequence drop(int n);
}
