/*
 * Click listener that forwards the clicked view to one of three static handlers of its
 * UserLoginFragment. actionId 0 calls onPrimaryClick, 1 calls onSecondaryClick, and any other
 * value calls onTertiaryClick. The fragment is fixed at construction and used for every click.
 */
package startup.listeners;

import android.view.View;

import org.daldano.androidtv.ui.startup.fragment.UserLoginFragment;

public final class UserLoginClickListener implements View.OnClickListener {
    public final int actionId;
    public final UserLoginFragment fragment;

    public UserLoginClickListener(UserLoginFragment userLoginFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = userLoginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                UserLoginFragment.onPrimaryClick(this.fragment, view);
                return;
            case 1:
                UserLoginFragment.onSecondaryClick(this.fragment, view);
                return;
            default:
                UserLoginFragment.onTertiaryClick(this.fragment, view);
                return;
        }
    }
}
