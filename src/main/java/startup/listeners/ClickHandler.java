/*
 * Routes a View click to one of several screen handlers, picked by the actionId fixed at
 * construction. Each branch casts target to the type it expects, so a mismatched pair throws
 * ClassCastException on click. Ids 0 to 4 delegate to static fragment or view handlers. Id 5
 * toggles full screen. Ids 6 and 8 rebuild the session request and dismiss popupWindow, and 7
 * opens a popup according to the adapter position. Any other id drives a login view model's
 * animators.
 */
package startup.listeners;

import android.view.View;

import media.RequestBuilder;
import media.UserSession;

import org.daldano.androidtv.ui.ClockUserView;
import org.daldano.androidtv.ui.startup.fragment.SelectServerFragment;
import org.daldano.androidtv.ui.startup.fragment.ServerAddFragment;
import org.daldano.androidtv.ui.startup.fragment.ServerFragment;
import org.daldano.androidtv.ui.startup.fragment.UserLoginCredentialsFragment;

import controls.Refreshable;
import controls.ServerItem;
import controls.ServerOption;
import controls.ServerViewHolder;
import controls.LoginViewModel;

import holder.ArrayHolder;

public final class ClickHandler implements View.OnClickListener {

  /**
   * Selects the branch in onClick; any value outside 0 to 8 falls to the default branch.
   */
  public final int actionId;
  /**
   * Its required type depends on actionId; for example, ServerItem for 6 and 8 and
   * ServerViewHolder for 7.
   */
  public final Object target;

  public ClickHandler(int actionId, Object target) {
    this.actionId = actionId;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (this.actionId) {
      case 0:
        SelectServerFragment.handleClick((SelectServerFragment) this.target, view);
        return;
      case 1:
        ServerAddFragment.handleClick((ServerAddFragment) this.target, view);
        return;
      case 2:
        ServerFragment.handleClick((ServerFragment) this.target, view);
        return;
      case 3:
        UserLoginCredentialsFragment.handleClick((UserLoginCredentialsFragment) this.target, view);
        return;
      case 4:
        ClockUserView.handleClick((ClockUserView) this.target, view);
        return;
      case 5:
        Refreshable refreshable = (Refreshable) this.target;
        // Flips the target's current fullScreen flag.
        refreshable.setFullScreen(!refreshable.fullScreen);
        return;
      case 6:
        Refreshable refreshable2 = ((ServerItem) this.target).owner;
        UserSession userSession = refreshable2.session;
        // Acts only when a session exists and reports command 29 available; otherwise the click
        // does nothing and the popup stays open.
        if (userSession != null && userSession.isCommandAvailable(29)) {
          RequestBuilder request = refreshable2.session.getRequestBuilder();
          UserSession userSession2 = refreshable2.session;
          // Builds a new request from the current one with type-1 overrides cleared and type 1
          // enabled, then stores it on the session.
          userSession2.setRequest(request.buildUpon().clearOverridesOfType(1).setTypeDisabled(1, false).build());
          // Slot 1 of the holder's values receives the resource string fetched next, so values
          // must be a String array with at least two elements.
          ArrayHolder arrayHolder = refreshable2.labelHolder;
          String string = refreshable2.getResources()
              .getString(2131886272);
          ((String[]) arrayHolder.values)[1] = string;
          refreshable2.popupWindow.dismiss();
          return;
        }
        return;
      case 7:
        ServerViewHolder serverViewHolder = (ServerViewHolder) this.target;
        Refreshable refreshable3 = serverViewHolder.owner;
        // Position 0 shows the serverOption popup and 1 the serverItem popup; any other position,
        // such as a negative one, dismisses the popup.
        int bindingAdapterPosition = serverViewHolder.getBindingAdapterPosition();
        View view2 = refreshable3.anchor;
        if (bindingAdapterPosition == 0) {
          ServerOption serverOption = refreshable3.serverOption;
          refreshable3.showPopup(serverOption, view2);
          return;
        } else if (bindingAdapterPosition == 1) {
          ServerItem serverItem = refreshable3.serverItem;
          refreshable3.showPopup(serverItem, view2);
          return;
        } else {
          refreshable3.popupWindow.dismiss();
          return;
        }
      case 8:
        Refreshable refreshable4 = ((ServerItem) this.target).owner;
        UserSession userSession3 = refreshable4.session;
        // Same gate as branch 6: without a session offering command 29, nothing changes.
        if (userSession3 != null && userSession3.isCommandAvailable(29)) {
          RequestBuilder request2 = refreshable4.session.getRequestBuilder();
          // Replaces the request with one that drops type-3 overrides and resets preferences,
          // roles and flags.
          refreshable4.session.setRequest(request2.buildUpon()
              .clearOverridesOfType(3)
              .resetPreferences()
              .resetRoles()
              .resetFlags()
              .build());
          refreshable4.popupWindow.dismiss();
          return;
        }
        return;
      default:
        LoginViewModel loginViewModel = (LoginViewModel) this.target;
        // Runs for every click, whichever view id was clicked.
        loginViewModel.resetHideCallbacks();
        // One view id starts the show animator and the other starts the hide animator; any other
        // id does nothing further.
        if (view.getId() == 2131427627) {
          loginViewModel.showAnimator.start();
          return;
        } else if (view.getId() == 2131427626) {
          loginViewModel.hideAnimator.start();
          return;
        } else {
          return;
        }
    }
  }
}
