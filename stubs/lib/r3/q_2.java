// Stand-in for a media library internal that the app reaches under this compiled name (TaskRunnable runs it): only the member called.
package r3;

public interface q_2 {
    void s();
}
