/*
 * Fetches TV show search results for one fixed query from TheMovieDbApi, page by page, for the
 * Paging library. load sends the requested page number and the current app language. It returns a
 * Page keyed by page numbers, or an Error when the request fails.
 */
package com.ellenex.mmdb.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.search.SearchTv
import java.io.IOException
import retrofit2.HttpException

class SearchTvShowPagingSource(private val service: TheMovieDbApi, private val query: String)
    : PagingSource<Int, SearchTv.TvResult>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchTv.TvResult> {
        try {
            val currentLoadingPageKey = params.key ?: 1
            val response = service.searchTvShow(apiKey = "YOUR_TMDB_API_KEY", query = query,
                page = currentLoadingPageKey, language = MyApplication.appLanguage)
            val responseBody = response.body()
            if (response.isSuccessful && responseBody != null) {
                // A null results list is treated as empty. Key 1 with results gives prevKey null
                // and nextKey 2.
                val tvShowResults = responseBody.tvResults ?: listOf()
                return LoadResult.Page(
                    data = tvShowResults,
                    prevKey = if (currentLoadingPageKey == 1) null else currentLoadingPageKey - 1,
                    nextKey = if (tvShowResults.isNotEmpty()) currentLoadingPageKey + 1
                    else null,
                )
            } else {
                return LoadResult.Error(HttpException(response))
            }
        }
        catch (exception: IOException) {
            // Network failures reach Paging as an Error result instead of escaping load.
            return LoadResult.Error(exception)
        }
        catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }
    /**
     * Null makes a refresh reload from page 1, the default key in load.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchTv.TvResult>): Int?  = null
}
