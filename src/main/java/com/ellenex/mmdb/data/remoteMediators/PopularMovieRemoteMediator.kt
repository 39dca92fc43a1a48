/*
 * Supplies the popular-movie hooks for PageRemoteMediator.load. nextKey reads the page to append,
 * fetch requests it with the current MyApplication.appLanguage and appRegion, and store writes it
 * while load holds a Room transaction open.
 */
package com.ellenex.mmdb.data.remoteMediators

import androidx.paging.ExperimentalPagingApi

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.MoviesDatabase
import com.ellenex.mmdb.data.database.remoteKeys.PopularRemoteKey
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.movies.PopularMovies

/**
 * Fills popular_movies page by page from TMDB, under the remote key row KEY.
 */
@OptIn(ExperimentalPagingApi::class)
class PopularMovieRemoteMediator(
    private val theMovieDbApi: TheMovieDbApi,
    private val database: MoviesDatabase
) : PageRemoteMediator<PopularMovies.PopularResult>(database) {

    override suspend fun nextKey() = database.getKeysDao().remoteKeyId(KEY)?.nextKey

    override suspend fun fetch(page: Int) =
        theMovieDbApi.getPopularMovies("YOUR_TMDB_API_KEY", MyApplication.appLanguage, MyApplication.appRegion, page).bodyOrThrow()?.results

    /**
     * Because load runs this inside withTransaction, the deletes and inserts commit together, so a
     * failed insert also undoes the refresh's deletes.
     */
    override suspend fun store(refresh: Boolean, prevKey: Int?, nextKey: Int?, results: List<PopularMovies.PopularResult>) {
        if (refresh) {
            database.getKeysDao().deleteAll()
            database.getMoviesDao().deleteAllPopularMovies()
        }
        database.getKeysDao().insertAll(listOf(PopularRemoteKey(KEY, prevKey, nextKey)))
        database.getMoviesDao().insertAllPopularMovies(results)
    }

    private companion object {
        /**
         * Read by nextKey and written by store; both must use the same id for APPEND to find the
         * stored page.
         */
        const val KEY = "popular"
    }
}
