/*
 * Loads Trakt comments for one item, given a media type, string id and sort order, one page at a
 * time for the Paging library. Every request sends the JSON content type, client id and API
 * version 2 plus the page number, and the response body is the list of comments itself.
 * Non-success replies and IOExceptions are returned as LoadResult.Error.
 */
package com.ellenex.mmdb.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ellenex.mmdb.data.network.TraktApi
import com.ellenex.mmdb.models.movies.TraktComments
import java.io.IOException
import retrofit2.HttpException

class TraktCommentsPagingSource(
    private val service: TraktApi,
    private val mediaType: String,
    private val id: String,
    private val sortBy: String,
) : PagingSource<Int, TraktComments.Item>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TraktComments.Item> {
        return try {
            // A missing key on the first load or a refresh maps to page 1; later keys come from
            // the previous Page's prevKey or nextKey.
            val page = params.key ?: 1
            val response = service.getComments(
                contentType = "application/json",
                traktApiKey = "YOUR_TRAKT_CLIENT_ID",
                traktApiVersion = "2",
                mediaType = mediaType,
                id = id,
                sortBy = sortBy,
                page = page
            )
            if (response.isSuccessful && response.body() != null) {
                val comments = response.body() ?: emptyList()
                LoadResult.Page(
                    data = comments,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (comments.isNullOrEmpty()) null else page + 1
                )
            } else {
                LoadResult.Error(HttpException(response))
            }
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TraktComments.Item>): Int? {
        return null
    }
}
