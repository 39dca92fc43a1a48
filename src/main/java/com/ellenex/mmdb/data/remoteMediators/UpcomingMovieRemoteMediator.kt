/*
 * Supplies the upcoming-movie hooks for PageRemoteMediator.load. nextKey chooses the page to
 * append, and fetch requests it with the current MyApplication.appLanguage and appRegion. store
 * writes the page and its key row inside load's Room transaction.
 */
package com.ellenex.mmdb.data.remoteMediators

import androidx.paging.ExperimentalPagingApi

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.MoviesDatabase
import com.ellenex.mmdb.data.database.remoteKeys.UpcomingRemoteKey
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.movies.UpcomingMovies

/**
 * Fills upcoming_movies page by page from TMDB, under the remote key row KEY.
 */
@OptIn(ExperimentalPagingApi::class)
class UpcomingMovieRemoteMediator(
    private val theMovieDbApi: TheMovieDbApi,
    private val database: MoviesDatabase
) : PageRemoteMediator<UpcomingMovies.UpcomingResult>(database) {

    /**
     * A stored row whose nextKey is null, written after an empty page, makes every later APPEND
     * end at once without a network call until a refresh replaces the row.
     */
    override suspend fun nextKey() = database.getKeysDao().remoteKeyIdUpcoming(KEY)?.nextKey

    override suspend fun fetch(page: Int) =
        theMovieDbApi.getUpcomingMovies("YOUR_TMDB_API_KEY", MyApplication.appLanguage, MyApplication.appRegion, page).bodyOrThrow()?.results

    override suspend fun store(refresh: Boolean, prevKey: Int?, nextKey: Int?, results: List<UpcomingMovies.UpcomingResult>) {
        if (refresh) {
            database.getKeysDao().deleteAllUpcoming()
            database.getMoviesDao().deleteAllUpcomingMovies()
        }
        database.getKeysDao().insertAllUpcoming(listOf(UpcomingRemoteKey(KEY, prevKey, nextKey)))
        database.getMoviesDao().insertAllUpcomingMovies(results)
    }

    private companion object {
        const val KEY = "upcoming"
    }
}
