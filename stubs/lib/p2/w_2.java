// Stand-in for a media library internal that the app reaches under this compiled name (TaskRunnable runs it): only the member called.
package p2;

public interface w_2 {
    void E();
}
