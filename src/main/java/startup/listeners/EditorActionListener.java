/*
 * Forwards editor actions from a TextView to one of two fragments' static handlers, chosen by
 * actionId: 0 goes to ServerAddFragment and any other value to UserLoginCredentialsFragment. The
 * stored fragment is cast on each call, so it must match the id. The handler's boolean return
 * becomes this listener's result.
 */
package startup.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.daldano.androidtv.ui.startup.fragment.ServerAddFragment;
import org.daldano.androidtv.ui.startup.fragment.UserLoginCredentialsFragment;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int actionId;
    public final Fragment fragment;

    public EditorActionListener(Fragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.actionId) {
            case 0:
                return ServerAddFragment.handleEditorAction((ServerAddFragment) this.fragment, textView, i, keyEvent);
            default:
                return UserLoginCredentialsFragment.handleEditorAction((UserLoginCredentialsFragment) this.fragment, textView, i, keyEvent);
        }
    }
}
