/*
 * Loads trending movies from TheMovieDbApi one numbered page at a time for the Paging library.
 * Paging calls load with the key of the page it wants and links pages through the returned prevKey
 * and nextKey. Language and region are read from MyApplication on every load.
 */
package com.ellenex.mmdb.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.trending.TrendingMovie

import java.io.IOException

import retrofit2.HttpException

class TrendingMoviePagingSource(
    private val service: TheMovieDbApi,
    private val timeWindow: String
) : PagingSource<Int, TrendingMovie.TrendingMovieResult>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TrendingMovie.TrendingMovieResult> {
        return try {
            // A null key means the first load or a refresh, so loading starts at page 1.
            val pageIndex = (params.key ?: 1)
            val response = service.getTrendingMovie(
                timeWindow,
                "YOUR_TMDB_API_KEY",
                MyApplication.appLanguage,
                MyApplication.appRegion,
                pageIndex
            )
            if (response.isSuccessful && response.body() != null) {
                val movies = response.body()
                val moviesResult = movies?.results ?: emptyList()
                // For page 3, prevKey is 2 and nextKey is 4. Page 1 has no prevKey. An empty
                // result list sets nextKey to null, which ends paging.
                LoadResult.Page(
                    data = moviesResult,
                    prevKey = if (pageIndex == 1) null else pageIndex - 1,
                    nextKey = if (moviesResult.isNotEmpty()) pageIndex + 1 else null
                )
            } else
                LoadResult.Error(HttpException(response))
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TrendingMovie.TrendingMovieResult>): Int? {
        return null
    }
}
