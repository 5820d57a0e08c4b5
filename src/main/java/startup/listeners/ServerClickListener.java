/*
 * Click listener holding an owner and an item whose types depend on actionId. Id 0 sends the click
 * to the server adapter's handler with a stateful server, and any other value sends it to
 * ServerFragment's handler with a plain Server. Both are cast on each click, so a mismatch throws
 * ClassCastException at that point.
 */
package startup.listeners;

import android.view.View;

import org.daldano.androidtv.auth.model.Server;
import org.daldano.androidtv.ui.startup.fragment.SelectServerFragment;
import org.daldano.androidtv.ui.startup.fragment.ServerFragment;

public final class ServerClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object owner;
    public final Object item;

    public ServerClickListener(Object owner, Object item, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                SelectServerFragment.ServerAdapter.handleServerClick((SelectServerFragment.ServerAdapter) this.owner, (SelectServerFragment.StatefulServer) this.item, view);
                return;
            default:
                ServerFragment.handleServerClick((ServerFragment) this.owner, (Server) this.item, view);
                return;
        }
    }
}
