/*
 * Loads the account's rated TV shows from TMDB one page at a time for the Paging library, keyed by
 * page number. Each load sends the session, account id, sort order and app language, and wraps the
 * results in a Page whose keys point at the neighbouring pages. Unsuccessful replies and network
 * failures become LoadResult.Error rather than exceptions.
 */
package com.ellenex.mmdb.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.rating.TmdbRatedTVShowList
import java.io.IOException
import retrofit2.HttpException

class TmdbTvShowRatedPagingSource(
    private val service: TheMovieDbApi,
    private val sessionId: String,
    private val accountObjectId: String,
    private val sortBy: String
) : PagingSource<Int, TmdbRatedTVShowList.RequestResponse.RatedTvShow>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TmdbRatedTVShowList.RequestResponse.RatedTvShow> {
        return try {
            // A null key means the initial load or a refresh, so both start at page 1.
            val page = params.key ?: 1
            val response = service.getTmdbUserRatedTvShows(
                id = accountObjectId,
                apiKey = "YOUR_TMDB_API_KEY",
                sessionId = sessionId,
                sortBy = sortBy,
                language = MyApplication.appLanguage,
                page = page
            )
            if (response.isSuccessful && response.body() != null) {
                val ratedTvShows = response.body()?.results ?: emptyList()

                LoadResult.Page(
                    data = ratedTvShows,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (ratedTvShows.isNullOrEmpty()) null else page + 1
                )
            } else {
                LoadResult.Error(HttpException(response))
            }
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TmdbRatedTVShowList.RequestResponse.RatedTvShow>): Int? {
        return null
    }
}
