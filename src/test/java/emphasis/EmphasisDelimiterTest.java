/*
 * Checks how InlineEmphasis.parse nests text under emphasis nodes: "**a**" gives one
 * LinkedDelimiterNode around the text a, "*a*" one DelimiterNodeFactory, and "*a**" pairs one star
 * on each side and leaves the surplus star as a text node right after the emphasis.
 */
package emphasis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import inline.DelimiterList;
import inline.DelimiterNodeFactory;
import inline.LinkedDelimiterNode;
import org.junit.Test;
import tree.DelimiterNode;

public class EmphasisDelimiterTest {

    @Test
    public void pairsRunsIntoStrongAndPlainEmphasisAndLeavesTheRestAsText() {
        DelimiterNode strong = InlineEmphasis.parse("**a**").firstChild;
        assertTrue(strong instanceof LinkedDelimiterNode);
        assertEquals("a", ((DelimiterList) strong.firstChild).literal);
        assertNull(strong.next);

        DelimiterNode plain = InlineEmphasis.parse("*a*").firstChild;
        assertTrue(plain instanceof DelimiterNodeFactory);
        assertEquals("a", ((DelimiterList) plain.firstChild).literal);
        assertNull(plain.next);

        DelimiterNode root = InlineEmphasis.parse("*a**");
        assertTrue(root.firstChild instanceof DelimiterNodeFactory);
        assertEquals("a", ((DelimiterList) root.firstChild.firstChild).literal);
        assertEquals("*", ((DelimiterList) root.lastChild).literal);
        // An identity check: the emphasis and the leftover star are the root's only two children.
        assertTrue(root.firstChild.next == root.lastChild);
    }
}
