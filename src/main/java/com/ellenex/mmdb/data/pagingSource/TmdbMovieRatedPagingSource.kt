/*
 * Loads the account's rated movies for Paging 3, one numbered page per call, sending the session,
 * sort order and app language with each request. Every outcome becomes a Page or an Error, so
 * IOException and HttpException never reach the pager. Refreshes always restart at page 1.
 */
package com.ellenex.mmdb.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.rating.TmdbRatedMovieList
import java.io.IOException
import retrofit2.HttpException

class TmdbMovieRatedPagingSource(
    private val service: TheMovieDbApi,
    private val sessionId: String,
    private val accountObjectId: String,
    private val sortBy: String
): PagingSource<Int, TmdbRatedMovieList.RequestResponse.RatedMovies>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TmdbRatedMovieList.RequestResponse.RatedMovies> {
        return try {

            // A null key means the first load or a refresh, and both start at page 1.
            val position = params.key ?: 1
            val movies = service.getTmdbUserRatedMovies(
                accountObjectId,
                "YOUR_TMDB_API_KEY",
                sessionId,
                sortBy,
                MyApplication.appLanguage,
                position
            )
            if (movies.isSuccessful && movies.body() != null) {

                val movieList = movies.body()?.results ?: listOf()

                // Page 1 has no previous key, and an empty result list ends paging. For example,
                // if page 3 returns nothing, prevKey is 2 and nextKey is null.
                LoadResult.Page(
                    data = movieList,
                    prevKey = if (position == 1) null else position - 1,
                    nextKey = if (movieList.isNotEmpty()) position + 1 else null
                )

            } else {
                LoadResult.Error(HttpException(movies))
            }
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TmdbRatedMovieList.RequestResponse.RatedMovies>): Int? {
        return null
    }
}
