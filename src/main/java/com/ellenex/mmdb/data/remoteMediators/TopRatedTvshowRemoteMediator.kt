/*
 * Supplies the top-rated TV hooks for PageRemoteMediator.load, which calls nextKey on APPEND, then
 * fetch, then store inside a Room transaction. The request carries the language but no region.
 */
package com.ellenex.mmdb.data.remoteMediators

import androidx.paging.ExperimentalPagingApi

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.TvshowDatabase
import com.ellenex.mmdb.data.database.remoteKeys.TopRatedTvshowRemoteKey
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.tv.TopRatedTvshow

/**
 * Fills toprated_tvshow page by page from TMDB, under the remote key row KEY.
 */
@OptIn(ExperimentalPagingApi::class)
class TopRatedTvshowRemoteMediator(
    private val theMovieDbApi: TheMovieDbApi,
    private val database: TvshowDatabase
) : PageRemoteMediator<TopRatedTvshow.TopRatedTvshowResult>(database) {

    override suspend fun nextKey() = database.getKeysDao().remoteKeyIdTopRated(KEY)?.nextKey

    /**
     * Read at each call, so a change to MyApplication.appLanguage applies to the next page
     * fetched, while rows already stored keep the earlier language.
     */
    override suspend fun fetch(page: Int) =
        theMovieDbApi.getTopRatedTvshow("YOUR_TMDB_API_KEY", MyApplication.appLanguage, page).bodyOrThrow()?.results

    override suspend fun store(refresh: Boolean, prevKey: Int?, nextKey: Int?, results: List<TopRatedTvshow.TopRatedTvshowResult>) {
        if (refresh) {
            database.getKeysDao().deleteAllTopRated()
            database.getTvshowDao().deleteAllTopRatedTvshow()
        }
        database.getKeysDao().insertAllTopRated(listOf(TopRatedTvshowRemoteKey(KEY, prevKey, nextKey)))
        database.getTvshowDao().insertAllTopRatedTvshow(results)
    }

    private companion object {
        /**
         * Shares its string with the top-rated movie mediator's KEY but is used only through
         * TvshowDatabase.
         */
        const val KEY = "top_rated"
    }
}
