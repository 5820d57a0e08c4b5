/*
 * Empty abstract layer between AbstractBase and SequencesKt that adds no members.
 */
package sequences;

import base.AbstractBase;

public abstract class SequenceBase extends AbstractBase {
}
