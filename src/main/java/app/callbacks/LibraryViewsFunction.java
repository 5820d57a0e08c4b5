/*
 * Bundles a ComposeView, navigation repository, item and item kind so that a two-argument
 * composable callback can render one of two library menus later; invoke receives the composer and
 * the changed flags, casts them, and passes everything to ChyloLibraryViews, with the selector
 * choosing the themed or the plain menu.
 */
package app.callbacks;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.ComposeView;

import org.daldano.androidtv.ui.navigation.NavigationRepository;
import org.daldano.sdk.model.api.BaseItemDto;
import org.daldano.sdk.model.api.BaseItemKind;

/** Two-argument composable callback that renders a library menu, picked by selector. */
public final class LibraryViewsFunction implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0: {
                androidx.compose.runtime.Composer composerState = (androidx.compose.runtime.Composer) composer;
                // changed must be a non-null Integer, because a null throws on unboxing, and
                // composer must be a Composer.
                return org.daldano.androidtv.ui.browsing.ChyloLibraryViews.renderThemedMenu(this.view, this.repository, this.dto, this.kind, composerState, ((Integer) changed).intValue());
            }
            // Any selector other than 0 renders the plain library menu with the same arguments and
            // the same cast requirements as the themed branch.
            default: {
                androidx.compose.runtime.Composer composerState = (androidx.compose.runtime.Composer) composer;
                return org.daldano.androidtv.ui.browsing.ChyloLibraryViews.renderLibraryMenu(this.view, this.repository, this.dto, this.kind, composerState, ((Integer) changed).intValue());
            }
        }
    }

    public final NavigationRepository repository;
    public final ComposeView view;
    public final BaseItemDto dto;
    public final BaseItemKind kind;
    public final int selector;
    public LibraryViewsFunction(ComposeView view, NavigationRepository repository, BaseItemDto dto, BaseItemKind kind, int selector) {
        this.view = view;
        this.repository = repository;
        this.dto = dto;
        this.kind = kind;
        this.selector = selector;
    }
}
