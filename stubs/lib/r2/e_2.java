// Stand-in for a media library internal that the app reaches under this compiled name (TaskRunnable runs it): a one-shot release of the value j to the session k, removing itself from m's set n.
package r2;

public class e_2 {
    public boolean l;
    public g_2 k;
    public Object j;
    public Owner m;

    public static class Owner {
        public final java.util.Set<e_2> n = new java.util.HashSet<>();
    }
}
