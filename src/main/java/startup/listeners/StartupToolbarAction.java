/*
 * No-argument Kotlin function that runs one of two toolbar actions of its fragment, chosen by
 * actionId: 0 opens help and any other value opens settings. The result of openHelp or
 * openSettings is returned unchanged.
 */
package startup.listeners;

import kotlin.jvm.functions.Function0;

import org.daldano.androidtv.ui.startup.fragment.StartupToolbarFragment;

public final class StartupToolbarAction implements Function0 {
    public final int actionId;
    public final StartupToolbarFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                return StartupToolbarFragment.openHelp(this.fragment);
            default:
                return StartupToolbarFragment.openSettings(this.fragment);
        }
    }

    public StartupToolbarAction(StartupToolbarFragment startupToolbarFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = startupToolbarFragment;
    }
}
