/*
 * Pages through the items of the user list identified by listId, attaching each item's note from
 * the response's comments map before the page goes to the Paging library. Keys are page numbers
 * starting at 1, and refreshes always restart from the first page because getRefreshKey returns
 * null.
 */
package com.ellenex.mmdb.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.myList.ListDetails

import java.io.IOException

import retrofit2.HttpException

class TmdbListDetailsPagingSource(private val service: TheMovieDbApi,
                                  private val listId: Int,
                                  private val sessionId: String,
                                  ) : PagingSource<Int, ListDetails.Result>() {

    override fun getRefreshKey(state: PagingState<Int, ListDetails.Result>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListDetails.Result> {
        return try {
            val nextPageNumber = params.key ?: 1
            val response = service.getTmdbListDetails(
                listId,
                "YOUR_TMDB_API_KEY",
                sessionId,
                nextPageNumber,
            )

            if (response.isSuccessful && response.body() != null) {
                val currentPage = response.body()?.results ?: emptyList()

                // Comments are keyed by "<media type>:<id>"
                currentPage.forEach {
                    // Any mediaType other than "movie" is looked up with the tv prefix, and an
                    // item with no matching entry, or a response without a comments map, gets a
                    // null comment. Items are mutated in place, so this must run before they are
                    // put into the Page.
                    it.comment = if (it.mediaType == "movie") {
                        response.body()?.comments?.get("movie:${it.id}")
                    } else {
                        response.body()?.comments?.get("tv:${it.id}")
                    }
                }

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
