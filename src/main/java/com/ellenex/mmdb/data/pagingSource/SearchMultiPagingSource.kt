/*
 * Fetches multi search results for one fixed query from TheMovieDbApi, page by page, for the
 * Paging library. load maps a page-number key to a request and maps the reply to a Page or an
 * Error. getRefreshKey chooses which page to reload, so a refresh resumes near the item in view.
 */
package com.ellenex.mmdb.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.search.SearchMulti
import java.io.IOException
import retrofit2.HttpException

class SearchMultiPagingSource(private val service: TheMovieDbApi, private val query: String)
    : PagingSource<Int, SearchMulti.MultiResult>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchMulti.MultiResult> {
        try {
            val currentLoadingPageKey = params.key ?: 1
            val response = service.searchMulti(apiKey = "YOUR_TMDB_API_KEY", query = query,
                page = currentLoadingPageKey, language = MyApplication.appLanguage)
            val responseBody = response.body()
            if (response.isSuccessful && responseBody != null) {
                val results = responseBody.results ?: listOf()
                return LoadResult.Page(
                    data = results,
                    prevKey = if (currentLoadingPageKey == 1) null else currentLoadingPageKey - 1,
                    nextKey = if (results.isNotEmpty()) currentLoadingPageKey + 1
                    else null,
                )
            } else {
                // An error status or a missing body becomes an Error result wrapping the response,
                // rather than a page.
                return LoadResult.Error(HttpException(response))
            }
        }
        catch (exception: IOException) {
            return LoadResult.Error(exception)
        }
        catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }
    /**
     * Finds the key of the page nearest the anchor from that page's neighbouring keys. A prevKey
     * of 2 gives 3. On page 1 prevKey is null, so a nextKey of 2 minus 1 gives 1. With no anchor
     * the result is null, and load starts again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchMulti.MultiResult>) = state.anchorPosition
        ?.let { anchor -> state.closestPageToPosition(anchor) }
        ?.let { page -> page.prevKey?.plus(1) ?: page.nextKey?.minus(1) }
}
