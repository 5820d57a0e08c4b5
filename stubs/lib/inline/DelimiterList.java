// Stand-in for a Markdown text node (CommonMark's Text) under an invented name: its literal text.
package inline;

import tree.DelimiterNode;

public class DelimiterList extends DelimiterNode {
    public String literal;

    public DelimiterList(String literal) {
        this.literal = literal;
    }
}
