// Stand-in for a Markdown emphasis node (CommonMark's Emphasis) under an invented name.
package inline;

import tree.DelimiterNode;

public class DelimiterNodeFactory extends DelimiterNode {
}
