/*
 * Defers a library navigation call until invoke by holding the repository, item and item kind; the
 * selector chooses between the genres view and the letters view, and the ChyloLibraryViews result
 * is returned as is.
 */
package app.callbacks;

import org.daldano.androidtv.ui.navigation.NavigationRepository;
import org.daldano.sdk.model.api.BaseItemDto;
import org.daldano.sdk.model.api.BaseItemKind;

/** No-arg callback for the library navigateTo* methods. */
public final class LibraryItemSupplier implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        // Only selector 0 opens genres and any other value opens letters; both branches read the
        // same three fields, so one instance always targets the item it was built with.
        switch (this.selector) {
            case 0: {
                BaseItemDto dto = this.dto;
                BaseItemKind kind = this.kind;
                return org.daldano.androidtv.ui.browsing.ChyloLibraryViews.navigateToGenres(this.repository, dto, kind);
            }
            default: {
                BaseItemDto dto = this.dto;
                BaseItemKind kind = this.kind;
                return org.daldano.androidtv.ui.browsing.ChyloLibraryViews.navigateToLetters(this.repository, dto, kind);
            }
        }
    }

    public final NavigationRepository repository;
    public final BaseItemDto dto;
    public final BaseItemKind kind;
    public final int selector;
    public LibraryItemSupplier(NavigationRepository repository, BaseItemDto dto, BaseItemKind kind, int selector) {
        this.repository = repository;
        this.dto = dto;
        this.kind = kind;
        this.selector = selector;
    }
}
