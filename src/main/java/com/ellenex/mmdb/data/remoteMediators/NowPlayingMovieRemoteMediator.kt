/*
 * Supplies the now-playing hooks that PageRemoteMediator.load drives. nextKey picks the page to
 * append, and fetch downloads it with the current MyApplication.appLanguage and appRegion. store
 * then writes it, and load runs store inside one Room transaction.
 */
package com.ellenex.mmdb.data.remoteMediators

import androidx.paging.ExperimentalPagingApi

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.MoviesDatabase
import com.ellenex.mmdb.data.database.remoteKeys.NowPlayingRemoteKey
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.movies.NowPlayingMovies

/**
 * Fills nowplaying_movies page by page from TMDB, under the remote key row KEY.
 */
@OptIn(ExperimentalPagingApi::class)
class NowPlayingMovieRemoteMediator(
    private val theMovieDbApi: TheMovieDbApi,
    private val database: MoviesDatabase
) : PageRemoteMediator<NowPlayingMovies.NowPlayingResult>(database) {

    /**
     * Null when no row exists or its nextKey is null, which load treats as the end of the list.
     */
    override suspend fun nextKey() = database.getKeysDao().remoteKeyIdNowPlaying(KEY)?.nextKey

    /**
     * A non-2xx response throws HttpException, which load turns into MediatorResult.Error. A null
     * body yields null, which load treats as an empty, final page.
     */
    override suspend fun fetch(page: Int) =
        theMovieDbApi.getNowPlayingMovies("YOUR_TMDB_API_KEY", MyApplication.appLanguage, MyApplication.appRegion, page).bodyOrThrow()?.results

    override suspend fun store(refresh: Boolean, prevKey: Int?, nextKey: Int?, results: List<NowPlayingMovies.NowPlayingResult>) {
        if (refresh) {
            database.getKeysDao().deleteAllNowPlaying()
            database.getMoviesDao().deleteAllNowPlayingMovies()
        }
        database.getKeysDao().insertAllNowPlaying(listOf(NowPlayingRemoteKey(KEY, prevKey, nextKey)))
        database.getMoviesDao().insertAllNowPlayingMovies(results)
    }

    private companion object {
        const val KEY = "now_playing"
    }
}
