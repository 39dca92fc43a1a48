/*
 * Pages through the account's favorites of one mediaType from TheMovieDbApi, using page numbers as
 * keys and the same session, sort order and app language on every request. A refresh resumes near
 * where the user was, by deriving a page number from the anchor position rather than restarting at
 * the first page.
 */
package com.ellenex.mmdb.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.PaginatedResponse

import java.io.IOException

import retrofit2.HttpException

class TmdbFavoriteListPagingSource(private val service: TheMovieDbApi,
                                   private val accountObjectId: String,
                                   private val mediaType: String,
                                   private val sessionId: String,
                                   private val sortBy: String
                                   ) : PagingSource<Int, PaginatedResponse.Item>() {

    override fun getRefreshKey(state: PagingState<Int, PaginatedResponse.Item>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // If the page closest to the anchor has prevKey 4, it was page 5, so 5 is returned; on
            // page 1 prevKey is null, and nextKey 2 minus 1 also gives 1. A null anchor, before
            // anything has loaded, yields null and load starts at page 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PaginatedResponse.Item> {
        return try {
            // A null key means an initial load or a keyless refresh, so paging starts from page 1.
            val nextPageNumber = params.key ?: 1
            val response = service.getTmdbUserFavoriteList(
                accountObjectId,
                mediaType,
                "YOUR_TMDB_API_KEY",
                sessionId,
                sortBy,
                MyApplication.appLanguage,
                nextPageNumber
            )

            if (response.isSuccessful && response.body() != null) {
                val currentPage = response.body()?.results ?: emptyList()
                LoadResult.Page(
                    data = currentPage,
                    prevKey = if (nextPageNumber == 1) null else nextPageNumber - 1,
                    nextKey = if (currentPage.isNotEmpty()) nextPageNumber + 1 else null
                )
            } else {
                LoadResult.Error(HttpException(response))
            }

        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }
}
