/*
 * Loads TMDB discover TV show results one numbered page at a time for the Paging library. The
 * constructor's filter values and the app's current language and region go unchanged into each
 * service call. Each load yields either a page keyed by its neighbouring page numbers or an error
 * result, and a refresh always starts again at page 1.
 */
package com.ellenex.mmdb.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.discover.DiscoverTvShow
import java.io.IOException
import retrofit2.HttpException

/**
 * Paging source for discover tv shows, followed by its params
 */
class DiscoverTvShowPagingSource(private val service: TheMovieDbApi, private val sortBy: String?, private val airDateLte: String?, private val airDateGte: String?,
                                 private val firstAirDateLte: String?, private val firstAirDateGte: String?, private val firstAirDateYear: Int?, private val timezone: String?,
                                 private val voteAverageLte: Double?, private val voteAverageGte: Double?, private val voteCountGte: Int?,
                                 private val withGenres: String?, private val withoutGenres: String?, private val withNetworks: String?,
                                 private val withRuntimeLte: Int?, private val withRuntimeGte: Int?, private val includeNullFirstAirDates: Boolean?,
                                 private val withOriginalLanguage: String?, private val withKeywords: String?, private val withoutKeywords: String?,
                                 private val screenedTheatrically: Boolean?, private val withCompanies: String?, private val withoutCompanies: String?,
                                 private val withWatchProviders: String?, private val withWatchMonetizationTypes: String?, private val withStatus: String?,
                                 private val withType: String?) : PagingSource<Int, DiscoverTvShow.Result>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DiscoverTvShow.Result> {
        // A null key comes from the first load or a refresh, so both start at page 1.
        val position = params.key ?: 1
        return try {
            // Language and region are read from MyApplication on every load, so a change to them
            // applies to pages loaded afterwards; null filters are passed through as they are.
            val response = service.getDiscoverTvShow(
                "YOUR_TMDB_API_KEY", MyApplication.appLanguage, sortBy, airDateLte, airDateGte, firstAirDateLte, firstAirDateGte, firstAirDateYear, timezone, voteAverageLte, voteAverageGte, voteCountGte,
                withGenres, withoutGenres, withNetworks, withRuntimeLte, withRuntimeGte, includeNullFirstAirDates, withOriginalLanguage, withKeywords, withoutKeywords, screenedTheatrically, withCompanies,
                withoutCompanies, withWatchProviders, MyApplication.appRegion, withWatchMonetizationTypes, withStatus, withType, position
            )
            // A successful status with no body is treated like a failed response.
            if (response.isSuccessful && response.body() != null) {
                val discover = response.body()?.results ?: emptyList()
                LoadResult.Page(
                    data = discover,
                    prevKey = if (position == 1) null else position - 1,
                    nextKey = if (discover.isEmpty()) {
                        null
                    } else {
                        position + 1
                    }
                )
            } else {
                // The HTTP error wraps the response, so its status code reaches the error result.
                LoadResult.Error(HttpException(response))
            }
        } catch (e: IOException) {
            // Network IO failures become an error result instead of being thrown to the caller.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null means every refresh loads with a null key, which restarts at page 1 rather
     * than near the last viewed item.
     */
    override fun getRefreshKey(state: PagingState<Int, DiscoverTvShow.Result>): Int? {
        return null
    }
}
