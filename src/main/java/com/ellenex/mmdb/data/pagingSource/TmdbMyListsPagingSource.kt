package com.ellenex.mmdb.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.myList.MyLists
import java.io.IOException
import retrofit2.HttpException

class TmdbMyListsPagingSource(
    private val service: TheMovieDbApi,
    private val sessionId: String,
    private val accountObjectId: String
): PagingSource<Int, MyLists.Result>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyLists.Result> {
        return try {

            val position = params.key ?: 1
            val lists = service.getTmdbUserLists(
                accountObjectId,
                "YOUR_TMDB_API_KEY",
                sessionId,
                position
            )
            // A successful status with no body counts as an HTTP error, not as an empty page.
            if (lists.isSuccessful && lists.body() != null) {

                val listList = lists.body()?.results ?: listOf()

                LoadResult.Page(
                    data = listList,
                    prevKey = if (position == 1) null else position - 1,
                    nextKey = if (listList.isNotEmpty()) position + 1 else null
                )

            } else {
                LoadResult.Error(HttpException(lists))
            }
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    /**
     * A null refresh key makes the pager reload from page 1 rather than near the visible item.
     */
    override fun getRefreshKey(state: PagingState<Int, MyLists.Result>): Int? {
        return null
    }
}
