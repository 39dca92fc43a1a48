/*
 * Pages through the account's TMDB watchlist for one media type, feeding the Paging library with
 * page numbers as keys. Each request carries the session, account id, media type, sort order and
 * current app language. A successful body's results become a Page, and an HTTP failure or
 * IOException becomes LoadResult.Error.
 */
package com.ellenex.mmdb.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.PaginatedResponse
import java.io.IOException
import retrofit2.HttpException

class TmdbWatchlistPagingSource(
    private val service: TheMovieDbApi,
    private val sessionId: String,
    private val accountObjectId: String,
    private val mediaType: String,
    private val sortBy: String
) : PagingSource<Int, PaginatedResponse.Item>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PaginatedResponse.Item> {
        return try {
            val page = params.key ?: 1
            val response = service.getTmdbUserWatchlist(
                id = accountObjectId,
                mediaType = mediaType,
                apiKey = "YOUR_TMDB_API_KEY",
                sessionId = sessionId,
                sortBy = sortBy,
                language = MyApplication.appLanguage,
                page = page
            )

            if (response.isSuccessful && response.body() != null) {
                val watchlist = response.body()?.results ?: emptyList()
                LoadResult.Page(
                    data = watchlist,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (watchlist.isNullOrEmpty()) null else page + 1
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

    override fun getRefreshKey(state: PagingState<Int, PaginatedResponse.Item>): Int? {
        // Returning null makes the pager reload from page 1 on refresh instead of near the last
        // viewed item.
        return null
    }
}
