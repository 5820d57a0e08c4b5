/*
 * Builds the ordered list of home-screen rows. It adds resume and next-up rows from the helper, a
 * top-ten row, new movies and shows, "because you watched" suggestions, top-rated movies,
 * interleaved genre rows, and random movie and series rows. Most rows carry a request built by
 * query, not loaded items. Genre and suggestion loading run on the IO dispatcher and return an
 * empty list on any exception, so a failing call only drops those rows and build carries on. The
 * top-ten and new-shows rows are added only when their lists are non-empty.
 */
package org.daldano.androidtv.ui.home

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.daldano.androidtv.R
import org.daldano.androidtv.constant.QueryType
import org.daldano.androidtv.data.repository.ItemRepository
import org.daldano.androidtv.ui.browsing.BrowseRowDef
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.genresApi
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import org.daldano.sdk.model.api.ItemSortBy
import org.daldano.sdk.model.api.SortOrder
import org.daldano.sdk.model.api.request.GetItemsRequest
import org.daldano.sdk.model.api.request.GetSimilarItemsRequest
import org.koin.java.KoinJavaComponent
import preferences.UserPreferences
import timber.log.Timber
import java.util.UUID

object ChyloHomeRows {
    /**
     * One-element kind sets passed as includeItemTypes to query for the fixed movie and series
     * rows.
     */
    private val SHOWS = setOf(BaseItemKind.SERIES)
    private val MOVIES = setOf(BaseItemKind.MOVIE)

    suspend fun build(
        context: Context,
        api: ApiClient,
        homeFragmentHelper: HomeFragmentHelper,
        prefixRows: Collection<BaseItemDto>,
    ): List<HomeFragmentRow> = mutableListOf<HomeFragmentRow>().apply {
        // The continue-watching and next-up rows come when the user's home sections hold them.
        val sections = KoinJavaComponent.get<UserPreferences>(UserPreferences::class.java).let { preferences -> UserPreferences.homeSections.map { preferences[it] } }
        // The order of the add calls in build is the order the rows appear on the home screen.
        if ("resume" in sections) add(homeFragmentHelper.loadResumeVideo())
        if ("nextup" in sections) add(homeFragmentHelper.loadNextUp())

        // takeIf turns an empty result into null, so no empty top-ten row is added.
        val top10 = ChyloTop10.items(api, "ids").takeIf { it.isNotEmpty() }
        if (top10 != null) add(ChyloTopRow(context.getString(R.string.chylo_top10), top10))

        // The new-movies row is always added and holds only a request, while new shows are fetched
        // here and shown as a static row when any come back.
        add(itemsRow(context.getString(R.string.chylo_new_movies), ChyloLatest.moviesQuery(null)))
        val shows = ChyloLatest.shows(api).takeIf { it.isNotEmpty() }
        if (shows != null) add(ChyloStaticRow(context.getString(R.string.chylo_new_shows), shows))

        // "Because you watched" rows: two from movies, then one from shows.
        (suggestionRows(context, api, BaseItemKind.MOVIE, 2) +
            suggestionRows(context, api, BaseItemKind.SERIES, 1)).forEach {
            // If movie history is empty or fails, only the show suggestion remains, and movie rows
            // still come first otherwise.
            add(HomeFragmentBrowseRowDefRow(it))
        }

        // Sorted by community rating, highest first, capped at query's 40 items.
        add(itemsRow(context.getString(R.string.chylo_top_rated), query(MOVIES, ItemSortBy.COMMUNITY_RATING, descending = true)))

        // Several genre rows per video kind, interleaved movie / show.
        val movieGenres = genreRows(context, api, BaseItemKind.MOVIE, 4)
        val showGenres = genreRows(context, api, BaseItemKind.SERIES, 3)
        // The loop runs to the longer list and getOrNull skips the shorter side. For example, 4
        // movie and 2 show genres give movie, show, movie, show, movie, movie.
        for (i in 0 until maxOf(movieGenres.size, showGenres.size)) {
            movieGenres.getOrNull(i)?.let { add(HomeFragmentBrowseRowDefRow(it)) }
            showGenres.getOrNull(i)?.let { add(HomeFragmentBrowseRowDefRow(it)) }
        }

        add(itemsRow(context.getString(R.string.lbl_movies), query(MOVIES, ItemSortBy.RANDOM)))
        add(itemsRow(context.getString(R.string.lbl_tv_series), query(SHOWS, ItemSortBy.RANDOM)))
    }

    // A shuffled handful of genres for the kind, each row listing that genre's items in random order.
    internal suspend fun genreRows(context: Context, api: ApiClient, kind: BaseItemKind, count: Int, parentId: UUID? = null): List<BrowseRowDef> {
        val types = setOf(kind)
        // Shuffling before take gives a different pick on each build. Fewer genres than count
        // yields fewer rows, and a failed genre load yields none.
        val picked = loadGenres(api, types, parentId).shuffled().take(count)
        return picked.map { genre ->
            BrowseRowDef(
                genreTitle(context, genre, kind),
                query(types, ItemSortBy.RANDOM, genre = genre, folderId = parentId),
                0,
            )
        }
    }

    /**
     * The genre name fills the string's format argument. Any kind other than SERIES gets the movie
     * wording.
     */
    internal fun genreTitle(context: Context, genre: String, kind: BaseItemKind): String =
        context.getString(
            if (kind == BaseItemKind.SERIES) R.string.chylo_genre_shows
            else R.string.chylo_genre_movies,
            genre,
        )

    // Non-blank genre names for the given item types, sorted by name; empty on failure.
    internal suspend fun loadGenres(api: ApiClient, types: Set<BaseItemKind>, parentId: UUID?): List<String> = try {
        withContext(Dispatchers.IO) {
            // Genres are sorted by name on the server. A null items list becomes empty, and null
            // or blank names are dropped.
            api.genresApi.getGenres(parentId = parentId, includeItemTypes = types, sortBy = setOf(ItemSortBy.SORT_NAME)).content
                .items
                ?.mapNotNull { it.name?.takeIf { n -> n.isNotBlank() } }
                .orEmpty()
        }
    } catch (e: Exception) {
        Timber.w(e, "Chylo: could not load genres")
        emptyList()
    }

    /**
     * Every request starts at index 0, returns at most 40 items and asks for one image per type. A
     * null genre leaves the genre filter unset, and the sort is ascending unless descending is
     * true.
     */
    internal fun query(
        types: Set<BaseItemKind>,
        sortBy: ItemSortBy,
        descending: Boolean = false,
        genre: String? = null,
        folderId: UUID? = null,
        recursive: Boolean = true,
    ) = GetItemsRequest(
        startIndex = 0,
        recursive = recursive,
        limit = 40,
        sortOrder = setOf(if (descending) SortOrder.DESCENDING else SortOrder.ASCENDING),
        parentId = folderId,
        fields = ItemRepository.browseFields,
        includeItemTypes = types,
        sortBy = setOf(sortBy),
        genres = genre?.let { setOf(it) },
        imageTypeLimit = 1,
    )

    // Similar rows for this kind's latest plays (episodes lead to their show), one row per show.
    // Empty when there is no play history.
    internal suspend fun suggestionRows(context: Context, api: ApiClient, kind: BaseItemKind, count: Int, parentId: UUID? = null): List<BrowseRowDef> = try {
        withContext(Dispatchers.IO) {
            // For SERIES the request fetches episodes, and each one is mapped to its show below.
            // Items with no lastPlayedDate are filtered out.
            val played = api.itemsApi.getItems(
                // The 30 most recently played items of this kind.
                limit = 30,
                recursive = true,
                parentId = parentId,
                includeItemTypes = setOf(if (kind == BaseItemKind.SERIES) BaseItemKind.EPISODE else BaseItemKind.MOVIE),
                sortOrder = setOf(SortOrder.DESCENDING),
                sortBy = setOf(ItemSortBy.DATE_PLAYED),
            ).content.items.orEmpty().filter { it.userData?.lastPlayedDate != null }
            if (kind == BaseItemKind.SERIES) {
                // distinctBy keeps the first, most recently played episode of each show, so three
                // episodes of one show give a single row. The seriesId filter means the later !!
                // sees a non-null id.
                played.filter { it.seriesId != null }
                    .distinctBy { it.seriesId }
                    .take(count)
                    .map {
                        BrowseRowDef(
                            context.getString(R.string.because_you_watched, it.seriesName ?: ""),
                            GetSimilarItemsRequest(itemId = it.seriesId!!, limit = 20, fields = ItemRepository.itemFields),
                            QueryType.SimilarSeries,
                        )
                    }
            } else {
                // Movies are not deduplicated; the count most recently played become rows.
                played.take(count).map {
                    BrowseRowDef(
                        context.getString(R.string.because_you_watched, it.name ?: ""),
                        GetSimilarItemsRequest(itemId = it.id, limit = 20, fields = ItemRepository.itemFields),
                        QueryType.SimilarMovies,
                    )
                }
            }
        }
    } catch (e: Exception) {
        Timber.w(e, "Chylo: could not load suggestions")
        emptyList()
    }

    /**
     * Wraps a request in a browse row with the same third argument 0 that genreRows passes.
     */
    private fun itemsRow(title: String, request: GetItemsRequest): HomeFragmentRow =
        HomeFragmentBrowseRowDefRow(BrowseRowDef(title, request, 0))
}
