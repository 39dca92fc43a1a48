package com.ellenex.mmdb.data.remoteMediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.MoviesDatabase
import com.ellenex.mmdb.data.database.remoteKeys.PopularRemoteKey
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.movies.PopularMovies

import java.io.IOException

import retrofit2.HttpException

/**
 * Fills popular_movies page by page from TMDB. One remote key row, under KEY, holds the next page
 * to fetch; a refresh clears the list and starts again from page 1.
 */
@OptIn(ExperimentalPagingApi::class)
class PopularMovieRemoteMediator(
    private val theMovieDbApi: TheMovieDbApi,
    private val database: MoviesDatabase
) : RemoteMediator<Int, PopularMovies.PopularResult>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, PopularMovies.PopularResult>
    ): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> database.getKeysDao().remoteKeyId(KEY)?.nextKey
                ?: return MediatorResult.Success(endOfPaginationReached = true)
        }
        return try {
            val response = theMovieDbApi.getPopularMovies(
                "YOUR_TMDB_API_KEY",
                MyApplication.appLanguage,
                MyApplication.appRegion,
                page
            )
            if (!response.isSuccessful) return MediatorResult.Error(HttpException(response))
            val results = response.body()?.results ?: emptyList()
            // An empty page ends the list, as in the paging sources.
            val nextKey = if (results.isEmpty()) null else page + 1
            val key = PopularRemoteKey(KEY, if (page == 1) null else page - 1, nextKey)
            database.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    database.getKeysDao().deleteAll()
                    database.getMoviesDao().deleteAllPopularMovies()
                }
                database.getKeysDao().insertAll(listOf(key))
                database.getMoviesDao().insertAllPopularMovies(results)
            }
            MediatorResult.Success(endOfPaginationReached = nextKey == null)
        } catch (exception: IOException) {
            MediatorResult.Error(exception)
        } catch (exception: HttpException) {
            MediatorResult.Error(exception)
        }
    }

    private companion object {
        const val KEY = "popular"
    }
}
