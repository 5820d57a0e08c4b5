// Plain stand-in for the app store's task failure listener under its compiled name: told why a store task failed.
package G4;

public interface b_2 {
    void l(Exception exception);
}
