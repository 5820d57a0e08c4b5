// Stand-in for a media library internal that the app reaches under this compiled name (TaskRunnable runs it): a countdown under the lock a: l left, m when ignored, n the error, a() at zero.
package v2;

public abstract class e_2 {
    public final Object a = new Object();
    public long l;
    public boolean m;
    public Throwable n;

    public abstract void a();
}
