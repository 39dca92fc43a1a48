/*
 * Fetches movie search results for one fixed query from TheMovieDbApi, one page at a time, for the
 * Paging library. The key is a page number. load turns it into a request, then turns the reply
 * either into a Page whose neighbouring keys let Paging load earlier or later pages, or into an
 * Error when the call fails.
 */
package com.ellenex.mmdb.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.search.SearchMovie
import java.io.IOException
import retrofit2.HttpException

class SearchMoviePagingSource(private val service: TheMovieDbApi, private val query: String)
    : PagingSource<Int, SearchMovie.MovieResult>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchMovie.MovieResult> {
        try {
            // A null key means the first load or a refresh, and both start at page 1.
            val currentLoadingPageKey = params.key ?: 1
            val response = service.searchMovie(apiKey = "YOUR_TMDB_API_KEY", query = query,
                page = currentLoadingPageKey, language = MyApplication.appLanguage)
            val responseBody = response.body()
            if (response.isSuccessful && responseBody != null) {
                val movieResults = responseBody.movieResults ?: listOf()
                // For key 3 this gives prevKey 2 and nextKey 4. An empty result list sets nextKey
                // to null, which ends appending.
                return LoadResult.Page(
                    data = movieResults,
                    prevKey = if (currentLoadingPageKey == 1) null else currentLoadingPageKey - 1,
                    nextKey = if (movieResults.isNotEmpty()) currentLoadingPageKey + 1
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
     * Returning null makes every refresh restart from page 1 through the default key in load.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchMovie.MovieResult>): Int?  = null
}
