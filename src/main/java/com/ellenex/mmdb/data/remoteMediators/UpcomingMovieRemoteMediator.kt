package com.ellenex.mmdb.data.remoteMediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.MoviesDatabase
import com.ellenex.mmdb.data.database.remoteKeys.UpcomingRemoteKey
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.movies.UpcomingMovies

import java.io.IOException

import retrofit2.HttpException

/**
 * Fills upcoming_movies page by page from TMDB. One remote key row, under KEY, holds the next page
 * to fetch; a refresh clears the list and starts again from page 1.
 */
@OptIn(ExperimentalPagingApi::class)
class UpcomingMovieRemoteMediator(
    private val theMovieDbApi: TheMovieDbApi,
    private val database: MoviesDatabase
) : RemoteMediator<Int, UpcomingMovies.UpcomingResult>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, UpcomingMovies.UpcomingResult>
    ): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> database.getKeysDao().remoteKeyIdUpcoming(KEY)?.nextKey
                ?: return MediatorResult.Success(endOfPaginationReached = true)
        }
        return try {
            val response = theMovieDbApi.getUpcomingMovies(
                "YOUR_TMDB_API_KEY",
                MyApplication.appLanguage,
                MyApplication.appRegion,
                page
            )
            if (!response.isSuccessful) return MediatorResult.Error(HttpException(response))
            val results = response.body()?.results ?: emptyList()
            // An empty page ends the list, as in the paging sources.
            val nextKey = if (results.isEmpty()) null else page + 1
            val key = UpcomingRemoteKey(KEY, if (page == 1) null else page - 1, nextKey)
            database.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    database.getKeysDao().deleteAllUpcoming()
                    database.getMoviesDao().deleteAllUpcomingMovies()
                }
                database.getKeysDao().insertAllUpcoming(listOf(key))
                database.getMoviesDao().insertAllUpcomingMovies(results)
            }
            MediatorResult.Success(endOfPaginationReached = nextKey == null)
        } catch (exception: IOException) {
            MediatorResult.Error(exception)
        } catch (exception: HttpException) {
            MediatorResult.Error(exception)
        }
    }

    private companion object {
        const val KEY = "upcoming"
    }
}
