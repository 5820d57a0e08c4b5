/*
 * Adapts two static compose functions of ConnectHelpAlertFragment to a two-argument Kotlin
 * function. actionId 0 selects composeContent and any other value selects composeAlert. The first
 * argument must be a Composer and the second a boxed Integer, which is unboxed to an int before
 * the call.
 */
package startup.listeners;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import org.daldano.androidtv.ui.startup.fragment.ConnectHelpAlertFragment;

public final class ConnectHelpAlertAction implements Function2 {

  public final int actionId;
  public final ConnectHelpAlertFragment fragment;

  public ConnectHelpAlertAction(ConnectHelpAlertFragment connectHelpAlertFragment, int actionId) {
    this.actionId = actionId;
    this.fragment = connectHelpAlertFragment;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    switch (this.actionId) {
      case 0:
        return ConnectHelpAlertFragment.composeContent(this.fragment, (Composer) first, ((Integer) second).intValue());
      default:
        return ConnectHelpAlertFragment.composeAlert(this.fragment, (Composer) first, ((Integer) second).intValue());
    }
  }
}
