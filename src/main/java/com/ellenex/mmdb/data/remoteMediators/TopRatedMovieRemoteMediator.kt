/*
 * Supplies the top-rated movie hooks for PageRemoteMediator.load: nextKey for the page to append,
 * fetch for that page with the current MyApplication.appLanguage and appRegion, and store for
 * writing it within load's Room transaction.
 */
package com.ellenex.mmdb.data.remoteMediators

import androidx.paging.ExperimentalPagingApi

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.MoviesDatabase
import com.ellenex.mmdb.data.database.remoteKeys.TopRatedRemoteKey
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.movies.TopRatedMovies

/**
 * Fills toprated_movies page by page from TMDB, under the remote key row KEY.
 */
@OptIn(ExperimentalPagingApi::class)
class TopRatedMovieRemoteMediator(
    private val theMovieDbApi: TheMovieDbApi,
    private val database: MoviesDatabase
) : PageRemoteMediator<TopRatedMovies.TopRatedResult>(database) {

    /**
     * Called only on APPEND; REFRESH always starts at page 1 without reading it.
     */
    override suspend fun nextKey() = database.getKeysDao().remoteKeyIdTopRated(KEY)?.nextKey

    override suspend fun fetch(page: Int) =
        theMovieDbApi.getTopRatedMovies("YOUR_TMDB_API_KEY", MyApplication.appLanguage, MyApplication.appRegion, page).bodyOrThrow()?.results

    /**
     * prevKey is null for page 1 and page - 1 otherwise. For example, page 4 stores prevKey 3 and,
     * if results arrived, nextKey 5.
     */
    override suspend fun store(refresh: Boolean, prevKey: Int?, nextKey: Int?, results: List<TopRatedMovies.TopRatedResult>) {
        if (refresh) {
            database.getKeysDao().deleteAllTopRated()
            database.getMoviesDao().deleteAllTopRatedMovies()
        }
        database.getKeysDao().insertAllTopRated(listOf(TopRatedRemoteKey(KEY, prevKey, nextKey)))
        database.getMoviesDao().insertAllTopRatedMovies(results)
    }

    private companion object {
        const val KEY = "top_rated"
    }
}
