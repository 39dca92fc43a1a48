/*
 * Pages through the user's rated TV episodes from TheMovieDbApi, one numbered page per load,
 * sorted by sortBy and in MyApplication.appLanguage. The Paging library calls load with a page key
 * and gets back either a Page with neighbouring keys or an Error, and a refresh restarts at page
 * one.
 */
package com.ellenex.mmdb.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.rating.TmdbRatedEpisodeList

import java.io.IOException

import retrofit2.HttpException

class TmdbEpisodeRatedPagingSource(private val service: TheMovieDbApi,
                           private val sessionId: String,
                           private val accountId: String,
                           private val sortBy: String
) : PagingSource<Int, TmdbRatedEpisodeList.RequestResponse.RatedEpisode>() {

    /**
     * Returning null makes every refresh call load with a null key, which load turns into page 1,
     * so the list restarts from the top rather than from the viewed position.
     */
    override fun getRefreshKey(state: PagingState<Int, TmdbRatedEpisodeList.RequestResponse.RatedEpisode>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TmdbRatedEpisodeList.RequestResponse.RatedEpisode> {
        return try {
            val nextPageNumber = params.key ?: 1
            val response = service.getTmdbUserRatedEpisodes(
                accountId,
                "YOUR_TMDB_API_KEY",
                sessionId,
                sortBy,
                MyApplication.appLanguage,
                nextPageNumber
            )

            if (response.isSuccessful && response.body() != null) {
                val currentPage = response.body()?.results ?: emptyList()
                // Keys are plain page numbers: loading page 3 with results gives prevKey 2 and
                // nextKey 4, page 1 has no prevKey, and an empty results list ends forward paging.
                LoadResult.Page(
                    data = currentPage,
                    prevKey = if (nextPageNumber == 1) null else nextPageNumber - 1,
                    nextKey = if (currentPage.isNotEmpty()) nextPageNumber + 1 else null
                )
            } else {
                // An unsuccessful status or a missing body is wrapped as an error value here, not
                // thrown.
                LoadResult.Error(HttpException(response))
            }
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }
}
