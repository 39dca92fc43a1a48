/*
 * Pages trending people from TheMovieDbApi for the Paging library, in the given time window and
 * the app's current language and region. Each load sends one request for one page number and
 * returns either a Page linked to its neighbours or an Error.
 */
package com.ellenex.mmdb.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.trending.TrendingPerson

import java.io.IOException

import retrofit2.HttpException

class TrendingPersonPagingSource(
    private val service: TheMovieDbApi,
    private val timeWindow: String
) : PagingSource<Int, TrendingPerson.TrendingPersonResult>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TrendingPerson.TrendingPersonResult> {
        return try {
            val pageIndex = (params.key ?: 1)
            val response = service.getTrendingPerson(
                timeWindow,
                "YOUR_TMDB_API_KEY",
                MyApplication.appLanguage,
                MyApplication.appRegion,
                pageIndex
            )
            // A successful status is not enough on its own: a missing body also goes to the HTTP
            // error branch, and a body with null results becomes an empty, final page.
            if (response.isSuccessful && response.body() != null) {
                val person = response.body()
                val personResult = person?.results ?: emptyList()
                LoadResult.Page(
                    personResult,
                    if (pageIndex == 1) null else pageIndex - 1,
                    if (personResult.isNotEmpty()) pageIndex + 1 else null
                )
            } else
                LoadResult.Error(HttpException(response))
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    /**
     * Returning null makes a refresh call load with no key, so it restarts at page 1 rather than
     * near the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, TrendingPerson.TrendingPersonResult>): Int? {
        return null
    }
}
