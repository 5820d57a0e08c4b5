// Plain stand-in for the app store's task success listener: handed what the update service answered.
package update;

public interface UpdateListener {
    void onUpdate(Object result);
}
