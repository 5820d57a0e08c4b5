/*
 * Bundles three SelectServerFragment callbacks behind one two-argument Kotlin function, chosen by
 * actionId. Id 0 handles a server click and any value other than 0 or 1 handles a long click; both
 * take an adapter and a stateful server. Id 1 builds a menu for a Server. Arguments are cast per
 * branch, so callers must pass the types that id expects.
 */
package startup.listeners;

import kotlin.jvm.functions.Function2;

import org.daldano.androidtv.auth.model.Server;
import org.daldano.androidtv.ui.startup.fragment.SelectServerFragment;
import org.daldano.androidtv.util.MenuBuilder;

public final class SelectServerAction implements Function2 {
    public final int actionId;
    public final SelectServerFragment fragment;

    public SelectServerAction(SelectServerFragment selectServerFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = selectServerFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.actionId) {
            case 0:
                return SelectServerFragment.onServerClick(this.fragment, (SelectServerFragment.ServerAdapter) first, (SelectServerFragment.StatefulServer) second);
            case 1:
                return SelectServerFragment.buildServerMenu(this.fragment, (MenuBuilder) first, (Server) second);
            default:
                return SelectServerFragment.onServerLongClick(this.fragment, (SelectServerFragment.ServerAdapter) first, (SelectServerFragment.StatefulServer) second);
        }
    }
}
