// Stand-in for a Markdown strong emphasis node (CommonMark's StrongEmphasis) under an invented name.
package inline;

import tree.DelimiterNode;

public class LinkedDelimiterNode extends DelimiterNode {
}
