/*
 * Supplies the popular-TV hooks for PageRemoteMediator.load. fetch sends only
 * MyApplication.appLanguage and the page, and nextKey and store both go through TvshowDatabase's
 * keys DAO under KEY.
 */
package com.ellenex.mmdb.data.remoteMediators

import androidx.paging.ExperimentalPagingApi

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.TvshowDatabase
import com.ellenex.mmdb.data.database.remoteKeys.PopularTvshowRemoteKey
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.tv.PopularTvshow

/**
 * Fills popular_tvshow page by page from TMDB, under the remote key row KEY.
 */
@OptIn(ExperimentalPagingApi::class)
class PopularTvshowRemoteMediator(
    private val theMovieDbApi: TheMovieDbApi,
    private val database: TvshowDatabase
) : PageRemoteMediator<PopularTvshow.PopularTvshowResult>(database) {

    override suspend fun nextKey() = database.getKeysDao().remoteKeyIdPopular(KEY)?.nextKey

    /**
     * Example: an APPEND with stored nextKey 5 calls this with page 5. An empty result makes load
     * store nextKey null and report the end.
     */
    override suspend fun fetch(page: Int) =
        theMovieDbApi.getPopularTvshow("YOUR_TMDB_API_KEY", MyApplication.appLanguage, page).bodyOrThrow()?.results

    override suspend fun store(refresh: Boolean, prevKey: Int?, nextKey: Int?, results: List<PopularTvshow.PopularTvshowResult>) {
        if (refresh) {
            database.getKeysDao().deleteAllPopular()
            database.getTvshowDao().deleteAllPopularTvshow()
        }
        database.getKeysDao().insertAllPopular(listOf(PopularTvshowRemoteKey(KEY, prevKey, nextKey)))
        database.getTvshowDao().insertAllPopularTvshow(results)
    }

    private companion object {
        /**
         * The same string as the popular-movie mediator's KEY, but read and written through
         * TvshowDatabase's keys DAO rather than MoviesDatabase's.
         */
        const val KEY = "popular"
    }
}
