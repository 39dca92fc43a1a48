/*
 * Fetches person search results for one fixed query from TheMovieDbApi, page by page, for the
 * Paging library. Each load call sends the page-number key, the query and the current app
 * language. It then either wraps the results in a Page with neighbouring keys or returns an Error.
 * getRefreshKey lets a refresh reload the page around the visible position.
 */
package com.ellenex.mmdb.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.search.SearchPerson
import java.io.IOException
import retrofit2.HttpException

class SearchPersonPagingSource(private val service: TheMovieDbApi, private val query: String)
    : PagingSource<Int, SearchPerson.PersonResult>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchPerson.PersonResult> {
        try {
            val currentLoadingPageKey = params.key ?: 1
            val response = service.searchPerson(apiKey = "YOUR_TMDB_API_KEY", query = query,
                page = currentLoadingPageKey, language = MyApplication.appLanguage)
            val responseBody = response.body()
            if (response.isSuccessful && responseBody != null) {
                // A missing results list counts as empty, so the page is returned with nextKey
                // null and appending stops.
                val results = responseBody.results ?: listOf()
                return LoadResult.Page(
                    data = results,
                    prevKey = if (currentLoadingPageKey == 1) null else currentLoadingPageKey - 1,
                    nextKey = if (results.isNotEmpty()) currentLoadingPageKey + 1
                    else null,
                )
            } else {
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
     * The anchor page's key is its prevKey plus one, or its nextKey minus one when it is the first
     * page. For a prevKey of 4 this returns 5.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchPerson.PersonResult>) = state.anchorPosition
        ?.let { anchor -> state.closestPageToPosition(anchor) }
        ?.let { page -> page.prevKey?.plus(1) ?: page.nextKey?.minus(1) }
}
