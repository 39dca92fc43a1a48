/*
 * Supplies the on-the-air TV hooks for PageRemoteMediator.load, which reads nextKey on APPEND,
 * fetches that page and hands the results to store inside a Room transaction. Unlike the movie
 * mediators, the request carries only the language, with no region.
 */
package com.ellenex.mmdb.data.remoteMediators

import androidx.paging.ExperimentalPagingApi

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.TvshowDatabase
import com.ellenex.mmdb.data.database.remoteKeys.OnTheAirTvshowRemoteKey
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.tv.OnTheAirTvshow

/**
 * Fills onairtoday_tvshow page by page from TMDB, under the remote key row KEY.
 */
@OptIn(ExperimentalPagingApi::class)
class OnTheAirTvshowRemoteMediator(
    private val theMovieDbApi: TheMovieDbApi,
    private val database: TvshowDatabase
) : PageRemoteMediator<OnTheAirTvshow.OnTheAirTvshowResult>(database) {

    override suspend fun nextKey() = database.getKeysDao().remoteKeyIdOnTheAir(KEY)?.nextKey

    override suspend fun fetch(page: Int) =
        theMovieDbApi.getOnTheAirTvshow("YOUR_TMDB_API_KEY", MyApplication.appLanguage, page).bodyOrThrow()?.results

    /**
     * For example, a refresh fetches page 1 and, if it has results, stores key row (on_the_air,
     * null, 2). The next APPEND then loads page 2.
     */
    override suspend fun store(refresh: Boolean, prevKey: Int?, nextKey: Int?, results: List<OnTheAirTvshow.OnTheAirTvshowResult>) {
        if (refresh) {
            database.getKeysDao().deleteAllOnTheAir()
            database.getTvshowDao().deleteAllOnTheAirTvshow()
        }
        database.getKeysDao().insertAllOnTheAir(listOf(OnTheAirTvshowRemoteKey(KEY, prevKey, nextKey)))
        database.getTvshowDao().insertAllOnTheAirTvshow(results)
    }

    private companion object {
        const val KEY = "on_the_air"
    }
}
