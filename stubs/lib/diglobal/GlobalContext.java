// Stand-in for Koin's global context under an invented name: the started container, or null (set by the app's start).
package diglobal;

import di.Container;

public final class GlobalContext {
    public static Container container;

    private GlobalContext() {
    }
}
