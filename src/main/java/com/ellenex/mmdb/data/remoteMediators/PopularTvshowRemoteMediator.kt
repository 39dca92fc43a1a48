package com.ellenex.mmdb.data.remoteMediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.TvshowDatabase
import com.ellenex.mmdb.data.database.remoteKeys.PopularTvshowRemoteKey
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.tv.PopularTvshow

import java.io.IOException

import retrofit2.HttpException

/**
 * Fills popular_tvshow page by page from TMDB. One remote key row, under KEY, holds the next page
 * to fetch; a refresh clears the list and starts again from page 1.
 */
@OptIn(ExperimentalPagingApi::class)
class PopularTvshowRemoteMediator(
    private val theMovieDbApi: TheMovieDbApi,
    private val database: TvshowDatabase
) : RemoteMediator<Int, PopularTvshow.PopularTvshowResult>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, PopularTvshow.PopularTvshowResult>
    ): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> database.getKeysDao().remoteKeyIdPopular(KEY)?.nextKey
                ?: return MediatorResult.Success(endOfPaginationReached = true)
        }
        return try {
            val response = theMovieDbApi.getPopularTvshow(
                "YOUR_TMDB_API_KEY",
                MyApplication.appLanguage,
                page
            )
            if (!response.isSuccessful) return MediatorResult.Error(HttpException(response))
            val results = response.body()?.results ?: emptyList()
            // An empty page ends the list, as in the paging sources.
            val nextKey = if (results.isEmpty()) null else page + 1
            val key = PopularTvshowRemoteKey(KEY, if (page == 1) null else page - 1, nextKey)
            database.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    database.getKeysDao().deleteAllPopular()
                    database.getTvshowDao().deleteAllPopularTvshow()
                }
                database.getKeysDao().insertAllPopular(listOf(key))
                database.getTvshowDao().insertAllPopularTvshow(results)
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
