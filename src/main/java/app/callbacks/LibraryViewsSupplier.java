/*
 * Defers navigation for a library item to ChyloLibraryViews by storing the repository and item so
 * that invoke can run it later without arguments; selector 0 navigates to the library itself and
 * any other value to its suggestions.
 */
package app.callbacks;

import org.daldano.androidtv.ui.navigation.NavigationRepository;
import org.daldano.sdk.model.api.BaseItemDto;

/** No-arg callback for the library navigateTo* methods. */
public final class LibraryViewsSupplier implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return org.daldano.androidtv.ui.browsing.ChyloLibraryViews.navigateToLibrary(this.repository, this.dto);
            default:
                return org.daldano.androidtv.ui.browsing.ChyloLibraryViews.navigateToSuggestions(this.repository, this.dto);
        }
    }

    public final NavigationRepository repository;
    public final BaseItemDto dto;
    /**
     * Read on each invoke, so one instance always performs the same navigation.
     */
    public final int selector;
    public LibraryViewsSupplier(NavigationRepository repository, BaseItemDto dto, int selector) {
        this.repository = repository;
        this.dto = dto;
        this.selector = selector;
    }
}
