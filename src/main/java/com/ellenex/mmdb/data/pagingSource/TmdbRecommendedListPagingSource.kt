package com.ellenex.mmdb.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.PaginatedResponse
import java.io.IOException
import retrofit2.HttpException

class TmdbRecommendedListPagingSource(
    private val service: TheMovieDbApi,
    private val accountObjectId: String,
    private val mediaType: String,
    private val sessionId: String
): PagingSource<Int, PaginatedResponse.Item>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PaginatedResponse.Item> {
        return try {

            val position = params.key ?: 1
            val recommendations = service.getTmdbUserRecommended(
                accountObjectId,
                mediaType,
                "YOUR_TMDB_API_KEY",
                sessionId,
                MyApplication.appLanguage,
                position
            )
            // Success needs both a 2xx status and a body. Otherwise the raw response is wrapped in
            // HttpException so the pager shows an error.
            if (recommendations.isSuccessful && recommendations.body() != null) {

                val recommendationsList = recommendations.body()?.results ?: listOf()

                LoadResult.Page(
                    data = recommendationsList,
                    prevKey = if (position == 1) null else position - 1,
                    nextKey = if (recommendationsList.isNotEmpty()) position + 1 else null
                )

            } else {
                LoadResult.Error(HttpException(recommendations))
            }
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    /**
     * Works out the anchor page's own number from its neighbours: prevKey 2 gives 3, and page 1
     * (prevKey null, nextKey 2) gives 1. With no anchor or no keys it returns null, and load falls
     * back to page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, PaginatedResponse.Item>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
