/*
 * Pages through TMDB recommendations for the TV show with id tvshowId, requesting one numbered
 * page per load in the app's current language. Each response becomes a page or an error result.
 * Keys are page numbers from 1 upward, and a refresh always begins again at page 1.
 */
package com.ellenex.mmdb.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.tv.TvRecommendations
import java.io.IOException
import retrofit2.HttpException

/**
 * Paging source for tv shows recommendations
 */
class RecommendationTvShowPagingSource(private val service: TheMovieDbApi, private val tvshowId: Int): PagingSource<Int, TvRecommendations.TvRecommendationsResult>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TvRecommendations.TvRecommendationsResult> {
        // A null key, as on the first load or a refresh, selects page 1.
        val position = params.key ?: 1
        return try {
            val response = service.getTvShowRecommendations(tvshowId, "YOUR_TMDB_API_KEY", MyApplication.appLanguage, position)
            // A non-2xx status or a missing body leads to an HTTP error result below.
            if (response.isSuccessful && response.body() != null) {
                val similar = response.body()?.results ?: emptyList()
                LoadResult.Page(
                    data = similar,
                    prevKey = if (position == 1) null else position - 1,
                    nextKey = if (similar.isEmpty()) {
                        null
                    } else {
                        position + 1
                    }
                )
            } else {
                LoadResult.Error(HttpException(response))
            }
        } catch (e: IOException) {
            // Connection and read failures surface as an error result rather than an exception.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TvRecommendations.TvRecommendationsResult>): Int? {
        return null
    }
}
