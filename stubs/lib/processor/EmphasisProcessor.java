// Stand-in for a Markdown delimiter processor (CommonMark's DelimiterProcessor) under an invented name.
package processor;

import delimiter.DelimiterRun;
import inline.DelimiterList;

public interface EmphasisProcessor {
    char getOpeningCharacter();

    char getClosingCharacter();

    int getMinLength();

    /** How many delimiters of the two runs to use: 0 when they do not match. */
    int getDelimiterUse(DelimiterRun opener, DelimiterRun closer);

    /** Wraps the nodes between opener and closer, after len delimiters were taken off both. */
    void process(DelimiterList opener, DelimiterList closer, int len);
}
