package org.daldano.androidtv.constant

/** What a browse row asks the server for. */
enum class QueryType {
	Items,
	SimilarSeries,
	SimilarMovies,
	LatestItems,
}
