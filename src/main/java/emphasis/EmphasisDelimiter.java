package emphasis;

import tree.DelimiterNode;

import inline.DelimiterList;
import inline.DelimiterNodeFactory;
import inline.LinkedDelimiterNode;

import delimiter.DelimiterRun;

import processor.EmphasisProcessor;

/**
 * The delimiter processor for emphasis and strong emphasis.
 */
public final class EmphasisDelimiter implements EmphasisProcessor {


    /**
     * The same character both opens and closes.
     */
    public final char delimiter;

    public EmphasisDelimiter(char delimiter) {
        this.delimiter = delimiter;
    }

    /**
     * Emphasis delimiter, i.e. '*' or '_'.
     */
    @Override
    public final char getClosingCharacter() {
        return delimiter;
    }

    /**
     * Emphasis delimiter, i.e. '*' or '_'.
     */
    @Override
    public final char getOpeningCharacter() {
        return delimiter;
    }

    /**
     * Minimum delimiter run length.
     */
    @Override
    public final int getMinLength() {
        return 1;
    }

    /**
     * Returns how many delimiters of the opener and closer are used: 0 when they cannot be
     * matched, 2 for strong emphasis, otherwise 1.
     *
     * @param opener opening delimiter run
     * @param closer closing delimiter run
     */
    @Override
    public final int getDelimiterUse(DelimiterRun opener, DelimiterRun closer) {
        // Rule of three: a closer whose original length is not a multiple of 3 does not match
        // when the original lengths of both runs add up to a multiple of 3.
        if ((opener.canClose || closer.canOpen)
                && closer.originalLength % 3 != 0 && (opener.originalLength + closer.originalLength) % 3 == 0) {
            // Example: original lengths 2 and 1 add up to 3, so the runs are not paired when the
            // opener can also close or the closer can also open.
            return 0;
        } else {
            // Compares the delimiters still left, not the original lengths.
            if (opener.length >= 2 && closer.length >= 2) {
                // Both runs have at least two delimiters left, so use two (strong emphasis).
                return 2;
            } else {
                return 1;
            }
        }
    }

    /**
     * Wraps the nodes between opener and closer in a new emphasis node (one delimiter) or
     * strong emphasis node (more delimiters) and inserts it right after the opener.
     *
     * @param opener opening delimiter node
     * @param closer closing delimiter node
     * @param len    number of delimiters used
     */
    @Override
    public final void process(DelimiterList opener, DelimiterList closer, int len) {
        DelimiterNode emphasisWrapper;
        if (len == 1) {
            emphasisWrapper = new DelimiterNodeFactory();
        } else {
            emphasisWrapper = new LinkedDelimiterNode();
        }

        // Move every node between opener and closer into the wrapper.
        DelimiterNode tmp = opener.next;
        DelimiterNode next;
        // Stops at the closer, or at the end of the list if the closer is never reached.
        while (tmp != null && tmp != closer) {
            next = tmp.next;
            emphasisWrapper.appendChild(tmp);
            tmp = next;
        }
        emphasisWrapper.unlink();

        // Insert the wrapper right after the opener.
        tmp = opener.next;
        emphasisWrapper.next = tmp;
        if (tmp != null)
            tmp.previous = emphasisWrapper;
        emphasisWrapper.previous = opener;
        opener.next = emphasisWrapper;
        DelimiterNode parent = opener.parent;
        emphasisWrapper.parent = parent;
        // With nothing after it, the wrapper is the parent's last child, so lastChild must point
        // to it.
        if (emphasisWrapper.next == null)
            parent.lastChild = emphasisWrapper;
    }
}
