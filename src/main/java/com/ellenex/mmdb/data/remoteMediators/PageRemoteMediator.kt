package com.ellenex.mmdb.data.remoteMediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.RoomDatabase
import androidx.room.withTransaction

import java.io.IOException

import retrofit2.HttpException
import retrofit2.Response

/**
 * Fills one Room list page by page from TMDB. One remote key row holds the next page to fetch;
 * a refresh clears the list and starts again from page 1. An empty page ends the list, as in the
 * paging sources.
 */
@OptIn(ExperimentalPagingApi::class)
abstract class PageRemoteMediator<T : Any>(private val database: RoomDatabase) : RemoteMediator<Int, T>() {

    /** The next page stored in the key row, null when there is none. */
    protected abstract suspend fun nextKey(): Int?

    /** The results of one page. */
    protected abstract suspend fun fetch(page: Int): List<T>?

    /** Stores one page and its key row, after clearing the list and keys on a refresh. */
    protected abstract suspend fun store(refresh: Boolean, prevKey: Int?, nextKey: Int?, results: List<T>)

    protected fun <B> Response<B>.bodyOrThrow(): B? = if (isSuccessful) body() else throw HttpException(this)

    override suspend fun load(loadType: LoadType, state: PagingState<Int, T>): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> nextKey() ?: return MediatorResult.Success(endOfPaginationReached = true)
        }
        return try {
            val results = fetch(page) ?: emptyList()
            val nextKey = if (results.isEmpty()) null else page + 1
            database.withTransaction {
                store(loadType == LoadType.REFRESH, if (page == 1) null else page - 1, nextKey, results)
            }
            MediatorResult.Success(endOfPaginationReached = nextKey == null)
        } catch (exception: IOException) {
            MediatorResult.Error(exception)
        } catch (exception: HttpException) {
            MediatorResult.Error(exception)
        }
    }
}
