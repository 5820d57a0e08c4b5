// Stand-in for a media library internal that the app reaches under this compiled name (TaskRunnable runs it): a counter j0 and the component s that it resets.
package q2;

public class C_2 {
    public long j0;
    public Resettable s;

    public interface Resettable {
        void f();
    }
}
