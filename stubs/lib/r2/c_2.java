// Stand-in for a media library internal that the app reaches under this compiled name (TaskRunnable runs it): only the member called.
package r2;

public interface c_2 {
    void e(Object value);
}
