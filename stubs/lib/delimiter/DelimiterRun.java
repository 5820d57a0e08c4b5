// Stand-in for a Markdown delimiter run (CommonMark's DelimiterRun) under an invented name: whether the
// run can open or close emphasis, and its delimiters left and at first.
package delimiter;

public class DelimiterRun {
    public final boolean canOpen;
    public final boolean canClose;
    public int length;
    public final int originalLength;

    public DelimiterRun(boolean canOpen, boolean canClose, int length) {
        this.canOpen = canOpen;
        this.canClose = canClose;
        this.length = length;
        this.originalLength = length;
    }
}
