package preferences;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import org.daldano.androidtv.ui.itemdetail.FullDetailsFragment;
import org.daldano.androidtv.ui.preference.dsl.OptionsLink;
import org.daldano.androidtv.ui.preference.screen.LibrariesPreferencesScreen;
import org.daldano.sdk.model.api.BaseItemDto;
import org.daldano.sdk.model.api.SeriesTimerInfoDto;

/**
 * One callback type that serves two owners. kind is set only by the constructors and
 * decides which owner method runs and how the argument is cast.
 */
public final class ItemDetailsCallback implements Function1 {
    public final BaseItemDto item;
    public final boolean refreshJobs;
    public final int kind;
    public final Fragment owner;

    /**
     * The fragment form sets kind to 1, so invoke casts its argument to
     * SeriesTimerInfoDto.
     */
    public ItemDetailsCallback(FullDetailsFragment fragment, boolean refreshJobs, BaseItemDto item) {
        this.kind = 1;
        this.owner = fragment;
        this.refreshJobs = refreshJobs;
        this.item = item;
    }

    /**
     * The screen form sets kind to 0, so invoke casts its argument to OptionsLink.
     */
    public ItemDetailsCallback(BaseItemDto item, LibrariesPreferencesScreen screen, boolean refreshJobs) {
        this.kind = 0;
        this.item = item;
        this.owner = screen;
        this.refreshJobs = refreshJobs;
    }

    @Override
    public final Object invoke(Object newTimer) {
        // Any value other than 0 takes the fragment branch, and the owner cast only holds for the
        // constructor that matches.
        switch (this.kind) {
            case 0:
                return LibrariesPreferencesScreen.bindLibraryLink(this.item, (LibrariesPreferencesScreen) this.owner, this.refreshJobs, (OptionsLink) newTimer);
            default:
                return FullDetailsFragment.onSeriesTimerLoaded((FullDetailsFragment) this.owner, this.refreshJobs, this.item, (SeriesTimerInfoDto) newTimer);
        }
    }
}
