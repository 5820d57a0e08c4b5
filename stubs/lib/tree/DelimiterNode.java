// Stand-in for a Markdown node (CommonMark's Node) under an invented name: a node in a doubly linked
// tree of children, with append and unlink.
package tree;

public class DelimiterNode {
    public DelimiterNode parent;
    public DelimiterNode firstChild;
    public DelimiterNode lastChild;
    public DelimiterNode previous;
    public DelimiterNode next;

    /** Moves the child from where it is to the end of this node's children. */
    public void appendChild(DelimiterNode child) {
        child.unlink();
        child.parent = this;
        if (lastChild != null) {
            lastChild.next = child;
            child.previous = lastChild;
        } else {
            firstChild = child;
        }
        lastChild = child;
    }

    /** Takes this node out of its parent's children. */
    public void unlink() {
        if (previous != null) {
            previous.next = next;
        } else if (parent != null) {
            parent.firstChild = next;
        }
        if (next != null) {
            next.previous = previous;
        } else if (parent != null) {
            parent.lastChild = previous;
        }
        parent = null;
        next = null;
        previous = null;
    }
}
