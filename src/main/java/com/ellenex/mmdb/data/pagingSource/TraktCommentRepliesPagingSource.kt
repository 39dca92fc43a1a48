/*
 * Loads replies to one Trakt comment, picked by its numeric id, page by page for the Paging
 * library. Each call sends the JSON content type, client id and API version 2 with the page
 * number, and the reply body is itself the list of items.
 */
package com.ellenex.mmdb.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ellenex.mmdb.data.network.TraktApi
import com.ellenex.mmdb.models.movies.TraktCommentReplies
import java.io.IOException
import retrofit2.HttpException

class TraktCommentRepliesPagingSource(
    private val service: TraktApi,
    private val id: Int
) : PagingSource<Int, TraktCommentReplies.Item>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TraktCommentReplies.Item> {
        return try {
            val page = params.key ?: 1
            val response = service.getCommentReplies(
                contentType = "application/json",
                traktApiKey = "YOUR_TRAKT_CLIENT_ID",
                traktApiVersion = "2",
                id = id,
                page = page
            )
            if (response.isSuccessful && response.body() != null) {
                val replies = response.body() ?: emptyList()
                LoadResult.Page(
                    data = replies,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (replies.isNullOrEmpty()) null else page + 1
                )
            } else {
                // A non-2xx status is wrapped in HttpException so callers see one error type for
                // HTTP failures.
                LoadResult.Error(HttpException(response))
            }
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TraktCommentReplies.Item>): Int? {
        return null
    }
}
