// Stand-in for the sequence type that sequences.SequenceIterable reads as its kind 0 source: a Kotlin
// Sequence.
package sources;

import kotlin.sequences.Sequence;

public interface SequenceSource extends Sequence {
}
