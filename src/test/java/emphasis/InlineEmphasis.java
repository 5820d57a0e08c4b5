/*
 * Parses one line into a flat row of text children under a root node, then regroups that row into
 * emphasis nodes. parse cuts the line into maximal runs of one '*' or '_' character and stretches
 * of other text; each run gets a DelimiterList node plus a Delimiter record holding its flanking
 * result from run(). processEmphasis then walks the records left to right, searching back from
 * each closer for a matching opener, trimming the used characters from both nodes and handing them
 * to an EmphasisDelimiter processor. Records share their nodes with the tree, so trimming or
 * unlinking through a record changes the tree.
 */
package emphasis;

import delimiter.DelimiterRun;
import inline.DelimiterList;
import processor.EmphasisProcessor;
import tree.DelimiterNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The inline step that drives the emphasis processors: splits a line into text nodes, one per
 * delimiter run of '*' or '_', and pairs closers with openers as CommonMark's emphasis algorithm does.
 */
public final class InlineEmphasis {

    /**
     * Ties a run's text node to its flanking result; run.length is lowered as the run's characters
     * are used up.
     */
    private static final class Delimiter {
        final char character;
        final DelimiterList node;
        final DelimiterRun run;

        Delimiter(char character, DelimiterList node, DelimiterRun run) {
            this.character = character;
            this.node = node;
            this.run = run;
        }
    }

    private InlineEmphasis() {
    }

    /** The line's inline nodes, as children of the returned root. */
    public static DelimiterNode parse(String line) {
        DelimiterNode root = new DelimiterNode();
        List<Delimiter> delimiters = new ArrayList<>();
        int i = 0;
        while (i < line.length()) {
            char c = line.charAt(i);
            int end = i;
            if (c == '*' || c == '_') {
                while (end < line.length() && line.charAt(end) == c) end++;
                DelimiterList node = new DelimiterList(line.substring(i, end));
                root.appendChild(node);
                delimiters.add(new Delimiter(c, node, run(line, i, end, c)));
            } else {
                while (end < line.length() && line.charAt(end) != '*' && line.charAt(end) != '_') end++;
                root.appendChild(new DelimiterList(line.substring(i, end)));
            }
            i = end;
        }
        processEmphasis(delimiters);
        return root;
    }

    /** Left- and right-flanking rules for the run line[start, end). */
    private static DelimiterRun run(String line, int start, int end, char c) {
        // The start and end of the line count as whitespace, so "*a" at the start of a line is
        // left-flanking.
        char before = start == 0 ? ' ' : line.charAt(start - 1);
        char after = end == line.length() ? ' ' : line.charAt(end);
        boolean beforeSpace = Character.isWhitespace(before);
        boolean afterSpace = Character.isWhitespace(after);
        boolean beforePunct = isPunctuation(before);
        boolean afterPunct = isPunctuation(after);
        // Left-flanking needs no whitespace after the run, and if punctuation follows, whitespace
        // or punctuation before it; in "a*b" neither side is space or punctuation, so the run is
        // both left- and right-flanking.
        boolean left = !afterSpace && (!afterPunct || beforeSpace || beforePunct);
        boolean right = !beforeSpace && (!beforePunct || afterSpace || afterPunct);
        // '*' opens whenever it is left-flanking; '_' must also not be right-flanking or must
        // follow punctuation, so in "a_b" the underscore can neither open nor close.
        boolean canOpen = c == '*' ? left : left && (!right || beforePunct);
        boolean canClose = c == '*' ? right : right && (!left || afterPunct);
        return new DelimiterRun(canOpen, canClose, end - start);
    }

    private static boolean isPunctuation(char c) {
        // Only ASCII punctuation counts; any other character is treated as ordinary text.
        return "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~".indexOf(c) >= 0;
    }

    private static void processEmphasis(List<Delimiter> delimiters) {
        int c = 0;
        while (c < delimiters.size()) {
            Delimiter closer = delimiters.get(c);
            // A run that cannot close is skipped here but stays in the list as an opener for later
            // closers.
            if (!closer.run.canClose) {
                c++;
                continue;
            }
            EmphasisProcessor processor = new EmphasisDelimiter(closer.character);
            int o = c - 1;
            int use = 0;
            // Searches back for the nearest opener with the processor's opening character and a
            // positive use; a candidate whose use is 0 is passed over and the search goes on.
            for (; o >= 0; o--) {
                Delimiter opener = delimiters.get(o);
                if (opener.run.canOpen && opener.character == processor.getOpeningCharacter()) {
                    use = processor.getDelimiterUse(opener.run, closer.run);
                    if (use > 0) break;
                }
            }
            // With no opener found, this closer stays as plain text and the scan moves on.
            if (o < 0) {
                c++;
                continue;
            }
            Delimiter opener = delimiters.get(o);
            // Both runs and both node texts lose use characters from the front; with use 2, "**"
            // and "**" both become empty.
            opener.run.length -= use;
            closer.run.length -= use;
            opener.node.literal = opener.node.literal.substring(use);
            closer.node.literal = closer.node.literal.substring(use);
            // Delimiters between the pair are dropped because they can no longer match across the
            // new emphasis; c then points just past the opener, where the closer now sits.
            delimiters.subList(o + 1, c).clear();
            c = o + 1;
            processor.process(opener.node, closer.node, use);
            // An emptied opener leaves both the tree and the list; c steps back one so it still
            // indexes the closer.
            if (opener.run.length == 0) {
                opener.node.unlink();
                delimiters.remove(o);
                c--;
            }
            // An emptied closer is removed and c is not advanced, so the next record slides into
            // its place; a closer with characters left is tried again against earlier openers.
            if (closer.run.length == 0) {
                closer.node.unlink();
                delimiters.remove(c);
            }
        }
    }
}
