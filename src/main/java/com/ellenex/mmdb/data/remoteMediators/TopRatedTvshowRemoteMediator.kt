package com.ellenex.mmdb.data.remoteMediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.TvshowDatabase
import com.ellenex.mmdb.data.database.remoteKeys.TopRatedTvshowRemoteKey
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.tv.TopRatedTvshow

import java.io.IOException

import retrofit2.HttpException

/**
 * Fills toprated_tvshow page by page from TMDB. One remote key row, under KEY, holds the next page
 * to fetch; a refresh clears the list and starts again from page 1.
 */
@OptIn(ExperimentalPagingApi::class)
class TopRatedTvshowRemoteMediator(
    private val theMovieDbApi: TheMovieDbApi,
    private val database: TvshowDatabase
) : RemoteMediator<Int, TopRatedTvshow.TopRatedTvshowResult>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, TopRatedTvshow.TopRatedTvshowResult>
    ): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> database.getKeysDao().remoteKeyIdTopRated(KEY)?.nextKey
                ?: return MediatorResult.Success(endOfPaginationReached = true)
        }
        return try {
            val response = theMovieDbApi.getTopRatedTvshow(
                "YOUR_TMDB_API_KEY",
                MyApplication.appLanguage,
                page
            )
            if (!response.isSuccessful) return MediatorResult.Error(HttpException(response))
            val results = response.body()?.results ?: emptyList()
            // An empty page ends the list, as in the paging sources.
            val nextKey = if (results.isEmpty()) null else page + 1
            val key = TopRatedTvshowRemoteKey(KEY, if (page == 1) null else page - 1, nextKey)
            database.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    database.getKeysDao().deleteAllTopRated()
                    database.getTvshowDao().deleteAllTopRatedTvshow()
                }
                database.getKeysDao().insertAllTopRated(listOf(key))
                database.getTvshowDao().insertAllTopRatedTvshow(results)
            }
            MediatorResult.Success(endOfPaginationReached = nextKey == null)
        } catch (exception: IOException) {
            MediatorResult.Error(exception)
        } catch (exception: HttpException) {
            MediatorResult.Error(exception)
        }
    }

    private companion object {
        const val KEY = "top_rated"
    }
}
