/*
 * Supplies the paging hooks for airing-today TV shows. nextKey reads the stored next page from a
 * single key row named KEY, fetch requests one page in the app language, and store writes that
 * page's shows plus the key row.
 */
package com.ellenex.mmdb.data.remoteMediators

import androidx.paging.ExperimentalPagingApi

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.TvshowDatabase
import com.ellenex.mmdb.data.database.remoteKeys.AiringTodayTvshowRemoteKey
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.tv.AiringTodayTvshow

/**
 * Fills airingtoday_tvshow page by page from TMDB, under the remote key row KEY.
 */
@OptIn(ExperimentalPagingApi::class)
class AiringTodayTvshowRemoteMediator(
    private val theMovieDbApi: TheMovieDbApi,
    private val database: TvshowDatabase
) : PageRemoteMediator<AiringTodayTvshow.AiringTodayTvshowResult>(database) {

    /**
     * Returns null when no key row exists yet.
     */
    override suspend fun nextKey() = database.getKeysDao().remoteKeyIdAiringToday(KEY)?.nextKey

    /**
     * A null body makes the safe call return null instead of a list.
     */
    override suspend fun fetch(page: Int) =
        theMovieDbApi.getAiringTodayTvshow("YOUR_TMDB_API_KEY", MyApplication.appLanguage, page).bodyOrThrow()?.results

    override suspend fun store(refresh: Boolean, prevKey: Int?, nextKey: Int?, results: List<AiringTodayTvshow.AiringTodayTvshowResult>) {
        // On refresh, the old keys and shows are cleared before inserting, so the table restarts
        // from the fresh page.
        if (refresh) {
            database.getKeysDao().deleteAllAiringToday()
            database.getTvshowDao().deleteAllAiringTodayTvshow()
        }
        // Each page writes its key under the same KEY, so nextKey reads that row.
        database.getKeysDao().insertAllAiringToday(listOf(AiringTodayTvshowRemoteKey(KEY, prevKey, nextKey)))
        database.getTvshowDao().insertAllAiringTodayTvshow(results)
    }

    private companion object {
        const val KEY = "airing_today"
    }
}
