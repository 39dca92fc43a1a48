/*
 * Pages through TMDB discover-movie results for a fixed set of filters captured at construction.
 * The Paging library calls load with a page key. The source forwards every filter plus that page
 * to getDiscoverMovie and wraps the results in a Page whose neighbour keys drive further loads. A
 * filter left null is passed on as null. The fields are immutable, so a different filter set needs
 * a new source instance.
 */
package com.ellenex.mmdb.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.models.discover.DiscoverMovie
import java.io.IOException
import retrofit2.HttpException

class DiscoverMoviePagingSource(
    private val service: TheMovieDbApi,
    private val sortBy: String?,
    private val certification: String?,
    private val certificationCountry: String?,
    private val certificationLte: String?,
    private val certificationGte: String?,
    private val includeAdult: Boolean?,
    private val includeVideo: Boolean?,
    private val primaryReleaseYear: Int?,
    private val primaryReleaseDateLte: String?,
    private val primaryReleaseDateGte: String?,
    private val releaseDateLte: String?,
    private val releaseDateGte: String?,
    private val withReleaseType: Int?,
    private val year: Int?,
    private val voteCountLte: Int?,
    private val voteCountGte: Int?,
    private val voteAverageLte: Double?,
    private val voteAverageGte: Double?,
    private val withCast: String?,
    private val withCrew: String?,
    private val withPeople: String?,
    private val withCompanies: String?,
    private val withoutCompanies: String?,
    private val withGenres: String?,
    private val withoutGenres: String?,
    private val withKeywords: String?,
    private val withoutKeywords: String?,
    private val withRuntimeLte: Int?,
    private val withRuntimeGte: Int?,
    private val withOriginalLanguage: String?,
    private val withWatchProviders: String?,
    private val watchRegion: String?,
    private val withWatchMonetizationTypes: String?
) : PagingSource<Int, DiscoverMovie.Result>() {

    /**
     * Failures are returned as LoadResult.Error instead of being thrown, so the Paging library
     * receives them as load results.
     */
    override suspend fun load(params: LoadParams<Int>):LoadResult<Int, DiscoverMovie.Result> {
        // A null key marks the initial or refreshed load, which starts at page 1.
        val currentLoadingPageKey = params.key ?: 1
        return try {
            // The language is read from MyApplication.appLanguage on every call, so a change there
            // affects later pages of the same source.
            val response = service.getDiscoverMovie(
                "YOUR_TMDB_API_KEY",
                MyApplication.appLanguage,
                sortBy=sortBy,
                certification = certification,
                certificationCountry = certificationCountry,
                certificationLte = certificationLte,
                certificationGte = certificationGte,
                includeAdult = includeAdult,
                includeVideo = includeVideo,
                primaryReleaseYear = primaryReleaseYear,
                primaryReleaseDateLte = primaryReleaseDateLte,
                primaryReleaseDateGte = primaryReleaseDateGte,
                releaseDateLte = releaseDateLte,
                releaseDateGte = releaseDateGte,
                withReleaseType = withReleaseType,
                year = year,
                voteCountLte = voteCountLte,
                voteCountGte = voteCountGte,
                voteAverageLte = voteAverageLte,
                voteAverageGte = voteAverageGte,
                withCast = withCast,
                withCrew = withCrew,
                withPeople = withPeople,
                withCompanies = withCompanies,
                withoutCompanies = withoutCompanies,
                withGenres = withGenres,
                withoutGenres = withoutGenres,
                withKeywords = withKeywords,
                withoutKeywords = withoutKeywords,
                withRuntimeLte = withRuntimeLte,
                withRuntimeGte = withRuntimeGte,
                withOriginalLanguage = withOriginalLanguage,
                withWatchProviders = withWatchProviders,
                watchRegion = watchRegion,
                withWatchMonetizationTypes = withWatchMonetizationTypes,
                page=currentLoadingPageKey
            )
            // A successful status with a null body still falls through to the error branch.
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()
                // Null results become an empty page, which also ends paging through the nextKey
                // rule below.
                val movies = body?.results ?: emptyList()
                // Page 1 has no previous page, while page 3, for example, yields prevKey 2.
                val prevKey = if (currentLoadingPageKey == 1) null else currentLoadingPageKey - 1
                // Paging forward stops at the first empty page: page 5 with results gives nextKey
                // 6, and an empty page 5 gives null.
                val nextKey = if (movies.isNotEmpty()) currentLoadingPageKey + 1 else null

                LoadResult.Page(
                    data = movies,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            } else {
                // Wrapping the response in HttpException keeps its HTTP status available to
                // whoever handles the error.
                LoadResult.Error(HttpException(response))
            }
        } catch (e: IOException) {
            // Network-level failures, such as a lost connection, surface from the call as
            // IOException.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null sends every refresh through load with a null key, so it restarts at page 1
     * instead of near the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, DiscoverMovie.Result>): Int? {
        return null
    }
}
