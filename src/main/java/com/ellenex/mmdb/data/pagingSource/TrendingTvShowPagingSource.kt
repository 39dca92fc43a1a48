/*
 * Supplies trending TV shows to the Paging library page by page, requesting each page number from
 * TheMovieDbApi for the chosen time window. Successful replies become pages whose keys point to
 * the adjacent page numbers. Failed replies and I/O errors become error results instead of
 * exceptions.
 */
package com.ellenex.mmdb.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.trending.TrendingTv

import java.io.IOException

import retrofit2.HttpException

class TrendingTvShowPagingSource(
    private val service: TheMovieDbApi,
    private val timeWindow: String
) : PagingSource<Int, TrendingTv.TrendingTvResult>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TrendingTv.TrendingTvResult> {
        return try {
            // Paging passes a null key on the first load, which maps to page 1.
            val pageIndex = (params.key ?: 1)
            val response = service.getTrendingTv(
                timeWindow,
                "YOUR_TMDB_API_KEY",
                MyApplication.appLanguage,
                MyApplication.appRegion,
                pageIndex
            )
            if (response.isSuccessful && response.body() != null) {
                val tv = response.body()
                val tvResult = tv?.results ?: emptyList()
                LoadResult.Page(
                    tvResult,
                    if (pageIndex == 1) null else pageIndex - 1,
                    if (tvResult.isNotEmpty()) pageIndex + 1 else null
                )
            } else
                LoadResult.Error(HttpException(response))
        } catch (exception: IOException) {
            // Network failures such as a lost connection come back as an error result instead of
            // being thrown out of load.
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TrendingTv.TrendingTvResult>): Int? {
        return null
    }
}
