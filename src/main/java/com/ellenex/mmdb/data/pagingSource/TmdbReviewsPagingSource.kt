package com.ellenex.mmdb.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.reviews.Reviews
import java.io.IOException
import retrofit2.HttpException

class TmdbReviewsPagingSource(
    private val service: TheMovieDbApi,
    private val mediaType: String,
    private val movieId: Int
): PagingSource<Int, Reviews.Result>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Reviews.Result> {
        return try {

            // Paging 3 passes a null key for the first load and for refreshes, so both request
            // page 1.
            val position = params.key ?: 1
            val reviews = service.getTmdbReviews(
                mediaType,
                movieId,
                "YOUR_TMDB_API_KEY",
                position
            )
            if (reviews.isSuccessful && reviews.body() != null) {

                val reviewsList = reviews.body()?.results ?: listOf()

                // An empty results list stops forward paging, and prevKey is null only on page 1.
                LoadResult.Page(
                    data = reviewsList,
                    prevKey = if (position == 1) null else position - 1,
                    nextKey = if (reviewsList.isNotEmpty()) position + 1 else null
                )

            } else {
                LoadResult.Error(HttpException(reviews))
            }
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Reviews.Result>): Int? {
        return null
    }
}
