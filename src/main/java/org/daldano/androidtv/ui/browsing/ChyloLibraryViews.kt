/*
 * Shows a per-library menu inside a ComposeView. Only a non-null folder whose kind is MOVIE or
 * SERIES gets the menu; every other case gets empty themed content. The menu is a column of four
 * pills, each paired with a callback object built from the navigation repository and the folder.
 * The column refuses focus until 1500 ms after it first composes. Each pill tracks its own focus
 * to set its scale and colours, and the navigate helpers each push one Destinations route.
 */
package org.daldano.androidtv.ui.browsing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callbacks.LibraryItemSupplier
import app.callbacks.LibraryViewsFunction
import app.callbacks.LibraryViewsSupplier
import kotlinx.coroutines.delay
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.base.ChyloTheme
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import org.koin.java.KoinJavaComponent

/**
 * Per-library sub-menu.
 *
 * Entirely Compose — a column of pill buttons.
 * Each button navigates to a browse mode of the library:
 *
 *  - All Items
 *  - Genres
 *  - A-Z
 *  - Suggestions
 *
 * Only movie and series libraries get the menu.
 */
object ChyloLibraryViews {

    /**
     * Opaque accent used only for the focused pill's gradient in Pill.
     */
    private val Purple = Color(0xFF8B5CF6)

    /**
     * Called as a static method from Java and replaces the view's whole content on every call, so
     * the same view can switch between the menu and the empty content.
     */
    @JvmStatic
    fun set(
        view: ComposeView,
        collectionFolder: BaseItemDto?,
        collectionType: BaseItemKind?,
    ) {
        if (collectionFolder != null && collectionType != null &&
            collectionType in listOf(BaseItemKind.MOVIE, BaseItemKind.SERIES)
        ) {
            // The repository is looked up from Koin's global container each time the menu is
            // shown, not cached in this object.
            val navigationRepository = KoinJavaComponent.get<NavigationRepository>(NavigationRepository::class.java)
            // Passes 0 as the last argument, while renderThemedMenu passes 1. The return stops the
            // fallback below from replacing this content.
            view.setContent(LibraryViewsFunction(view, navigationRepository, collectionFolder, collectionType, 0) as @Composable () -> Unit)
            return
        }
        // Reached when the folder or kind is null or the kind is anything other than MOVIE or
        // SERIES. Setting empty content still clears a menu the view showed before.
        view.setContent {
            ChyloTheme { /* no sub-menu */ }
        }
    }

    /** The pills in the app's theme: the content that [set] gives a movie or series library. */
    @Composable
    @JvmStatic
    fun renderThemedMenu(view: ComposeView, navigationRepository: NavigationRepository, collectionFolder: BaseItemDto, collectionType: BaseItemKind): Any {
        // The callback is handed to ChyloTheme as its content lambda. The method is declared to
        // return Any and gives back Unit.
        ChyloTheme(LibraryViewsFunction(view, navigationRepository, collectionFolder, collectionType, 1) as @Composable () -> Unit)
        return Unit
    }

    /** The pills, each opening one browse mode of the library. */
    @Composable
    @JvmStatic
    fun renderLibraryMenu(view: ComposeView, navigationRepository: NavigationRepository, collectionFolder: BaseItemDto, collectionType: BaseItemKind): Any {
                    val context = view.context

                    // List order fixes pill order from top to bottom. Only the Genres and A-Z
                    // entries also receive collectionType, just as only navigateToGenres and
                    // navigateToLetters need it.
                    val items = listOf(
                        context.getString(R.string.lbl_all_items) to LibraryViewsSupplier(navigationRepository, collectionFolder, 0),
                        context.getString(R.string.lbl_genres) to LibraryItemSupplier(navigationRepository, collectionFolder, collectionType, 0),
                        context.getString(R.string.lbl_by_letter) to LibraryItemSupplier(navigationRepository, collectionFolder, collectionType, 1),
                        context.getString(R.string.lbl_suggested) to LibraryViewsSupplier(navigationRepository, collectionFolder, 1),
                    )

                    // Focus gate — the menu cannot take focus until shortly after it appears.
                    var armed by remember { mutableStateOf(false) }
                    // Keyed on Unit, the effect runs once each time this enters composition.
                    // Because remember starts armed at false again, leaving and re-entering
                    // composition restarts the 1500 ms wait.
                    LaunchedEffect(Unit) { delay(1500); armed = true }

                    Column(
                        modifier = Modifier
                            .focusGroup()
                            .focusProperties { canFocus = armed },
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        for ((label, action) in items) {
                            // Each pair is destructured, and the paired object is invoked directly
                            // as the pill's click handler.
                            Pill(text = label, onClick = action as () -> Unit)
                        }
                    }
        return Unit
    }

    /**
     * Builds the browser route from the folder alone. Whatever navigate returns is passed back as
     * Any.
     */
    @JvmStatic
    fun navigateToLibrary(navigationRepository: NavigationRepository, collectionFolder: BaseItemDto): Any =
        navigationRepository.navigate(Destinations.libraryBrowser(collectionFolder))

    /**
     * The kind travels to the route as its serialName string, not as the enum.
     */
    @JvmStatic
    fun navigateToGenres(navigationRepository: NavigationRepository, collectionFolder: BaseItemDto, collectionType: BaseItemKind): Any =
        navigationRepository.navigate(Destinations.libraryByGenres(collectionFolder, collectionType.serialName))

    /**
     * Same pattern as the genre route, but with the by-letter destination.
     */
    @JvmStatic
    fun navigateToLetters(navigationRepository: NavigationRepository, collectionFolder: BaseItemDto, collectionType: BaseItemKind): Any =
        navigationRepository.navigate(Destinations.libraryByLetter(collectionFolder, collectionType.serialName))

    /**
     * Like All Items, this needs only the folder.
     */
    @JvmStatic
    fun navigateToSuggestions(navigationRepository: NavigationRepository, collectionFolder: BaseItemDto): Any =
        navigationRepository.navigate(Destinations.librarySuggestions(collectionFolder))

    @Composable
    private fun Pill(text: String, onClick: () -> Unit) {
        var isFocused by remember { mutableStateOf(false) }
        // Scale is drawn only, not measured, so a focused pill looks 6% larger (a 100 dp pill
        // draws at about 106 dp) without pushing its neighbours.
        val scale = if (isFocused) 1.06f else 1f

        Box(
            modifier = Modifier
                .scale(scale)
                .clip(RoundedCornerShape(50))
                .background(
                    brush = if (isFocused) {
                        // Focused fill fades from opaque purple at the top to 70% alpha at the
                        // bottom. RoundedCornerShape(50) means 50 percent, giving fully round
                        // ends.
                        Brush.verticalGradient(listOf(Purple, Purple.copy(alpha = 0.7f)))
                    } else {
                        // Both stops are equal, so this is a flat 10% white. It is written as a
                        // gradient so that both branches are Brush values.
                        Brush.verticalGradient(
                            listOf(
                                Color.White.copy(alpha = 0.10f),
                                Color.White.copy(alpha = 0.10f),
                            )
                        )
                    },
                )
                .onFocusChanged { isFocused = it.isFocused }
                .clickable(onClick = onClick)
                .padding(horizontal = 18.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Text is white when focused and light gray otherwise. The 18 dp and 8 dp padding is
            // applied after the background, so it insets the text inside the fill.
            Text(
                text = text,
                color = if (isFocused) Color.White else Color(0xFFD6D6D6),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}
