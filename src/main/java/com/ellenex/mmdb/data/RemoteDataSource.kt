/*
 * Exposes the app's remote calls through one injected singleton that holds only the two API
 * clients and no cache or other state. Suspend functions pass their arguments straight on to
 * TheMovieDbApi or TraktApi, at times in a different order or wrapped into a one-entry map body,
 * and return whatever that call returns. Functions that return lists instead build a Paging Pager
 * through pager, giving it a lambda that creates a new paging source with the captured arguments.
 * No method depends on another having been called first.
 */
package com.ellenex.mmdb.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.data.network.TraktApi
import com.ellenex.mmdb.data.pagingSource.DiscoverMoviePagingSource
import com.ellenex.mmdb.data.pagingSource.DiscoverTvShowPagingSource
import com.ellenex.mmdb.data.pagingSource.RecommendationMoviePagingSource
import com.ellenex.mmdb.data.pagingSource.RecommendationTvShowPagingSource
import com.ellenex.mmdb.data.pagingSource.SearchMoviePagingSource
import com.ellenex.mmdb.data.pagingSource.SearchMultiPagingSource
import com.ellenex.mmdb.data.pagingSource.SearchPersonPagingSource
import com.ellenex.mmdb.data.pagingSource.SearchTvShowPagingSource
import com.ellenex.mmdb.data.pagingSource.TmdbEpisodeRatedPagingSource
import com.ellenex.mmdb.data.pagingSource.TmdbFavoriteListPagingSource
import com.ellenex.mmdb.data.pagingSource.TmdbListDetailsPagingSource
import com.ellenex.mmdb.data.pagingSource.TmdbMovieRatedPagingSource
import com.ellenex.mmdb.data.pagingSource.TmdbMyListsPagingSource
import com.ellenex.mmdb.data.pagingSource.TmdbRecommendedListPagingSource
import com.ellenex.mmdb.data.pagingSource.TmdbReviewsPagingSource
import com.ellenex.mmdb.data.pagingSource.TmdbTvShowRatedPagingSource
import com.ellenex.mmdb.data.pagingSource.TmdbWatchlistPagingSource
import com.ellenex.mmdb.data.pagingSource.TraktCommentsPagingSource
import com.ellenex.mmdb.data.pagingSource.TrendingMoviePagingSource
import com.ellenex.mmdb.data.pagingSource.TrendingPersonPagingSource
import com.ellenex.mmdb.data.pagingSource.TrendingTvShowPagingSource
import com.ellenex.mmdb.models.favorite.PostFavorite
import com.ellenex.mmdb.models.myList.AddListItem
import com.ellenex.mmdb.models.myList.CreateList
import com.ellenex.mmdb.models.myList.DeleteListItem
import com.ellenex.mmdb.models.myList.ModifyList
import com.ellenex.mmdb.models.myList.ModifyListItem
import com.ellenex.mmdb.models.rating.TmdbUserRating
import com.ellenex.mmdb.models.watchlist.PostWatchlist
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Thin layer over the two APIs: single calls return the Retrofit Response, lists return paged
 * flows. The view type arguments only matter to the callers and are not sent.
 */
@Singleton
class RemoteDataSource @Inject constructor(
    private val theMovieDbApi: TheMovieDbApi,
    private val traktApi: TraktApi
) {

    /**
     * The lambda runs each time the Pager needs a source, such as after invalidation, because a
     * Paging source cannot be reused; pageSize 20 with the library's default initial load of three
     * pages means the first load asks for 60 items.
     */
    private fun <T : Any> pager(source: () -> PagingSource<Int, T>) =
        Pager(PagingConfig(pageSize = 20), pagingSourceFactory = source).flow

    // TMDB sign-in (v4 tokens, converted to a v3 session)
    suspend fun createRequestToken(apiKey: String) = theMovieDbApi.createRequestToken(apiKey, mapOf("redirect_to" to "mmdb://home"))
    /**
     * Two-argument overload of createRequestToken; Kotlin picks it by argument count, and it calls
     * createAccessToken with the body {"request_token": token}, passing apiKey first although it
     * is the second parameter here.
     */
    suspend fun createRequestToken(token: String, apiKey: String) = theMovieDbApi.createAccessToken(apiKey, mapOf("request_token" to token))
    /**
     * Sends the token under the key "access_token", the same key tmdbLogout sends.
     */
    suspend fun createSession(token: String, apiKey: String) = theMovieDbApi.createSession(apiKey, mapOf("access_token" to token))
    /**
     * The session id goes in the request body under "session_id", not in the query.
     */
    suspend fun deleteSession(sessionId: String, apiKey: String) = theMovieDbApi.deleteSession(apiKey, mapOf("session_id" to sessionId))
    /**
     * Calls deleteAccessToken with {"access_token": accessToken}, separate from deleteSession.
     */
    suspend fun tmdbLogout(accessToken: String, apiKey: String) = theMovieDbApi.deleteAccessToken(apiKey, mapOf("access_token" to accessToken))
    /**
     * apiKey and sessionId are passed in the same order the API method takes them.
     */
    suspend fun getUserAccount(apiKey: String, sessionId: String) = theMovieDbApi.getUserAccount(apiKey, sessionId)

    // Reference data
    suspend fun getCertifications(type: String, apiKey: String) = theMovieDbApi.getCertifications(type, apiKey)
    /**
     * Only countries and genres pass the appLanguage argument; languages take the key alone.
     */
    suspend fun getCountries(apiKey: String, appLanguage: String) = theMovieDbApi.getCountries(apiKey, appLanguage)
    suspend fun getLanguages(apiKey: String) = theMovieDbApi.getLanguages(apiKey)
    suspend fun getGenresList(type: String, apiKey: String, appLanguage: String) = theMovieDbApi.getGenresList(type, apiKey, appLanguage)
    /**
     * type, language and region are forwarded unchanged; validation is left to the API.
     */
    suspend fun getWatchProviders(type: String, apiKey: String, language: String, region: String) = theMovieDbApi.getWatchProviders(type, apiKey, language, region)

    // Details
    suspend fun getFindImdb(imdbId: String, apiKey: String, language: String) = theMovieDbApi.getFindImdb(imdbId, apiKey, language)
    suspend fun getCollection(collectionId: Int, apiKey: String, language: String) = theMovieDbApi.getCollection(collectionId, apiKey, language)
    suspend fun getMovieDetails(movieId: Int, apiKey: String, language: String) = theMovieDbApi.getMovieDetails(movieId, apiKey, language)
    suspend fun getPeopleDetails(personId: Int, apiKey: String, language: String) = theMovieDbApi.getPeopleDetails(personId, apiKey, language)
    suspend fun getTvShowDetails(tvshowId: Int, apiKey: String, language: String) = theMovieDbApi.getTvShowDetails(tvshowId, apiKey, language)
    /**
     * Season and episode calls add their numbers in path order after the show id.
     */
    suspend fun getTvShowSeason(tvshowId: Int, seasonNumber: Int, apiKey: String, language: String) = theMovieDbApi.getTvShowSeason(tvshowId, seasonNumber, apiKey, language)
    suspend fun getTvShowEpisode(tvshowId: Int, seasonNumber: Int, episodeNumber: Int, apiKey: String, language: String) =
        theMovieDbApi.getTvShowEpisode(tvshowId, seasonNumber, episodeNumber, apiKey, language)

    // Account states, ratings, favorites and watchlist
    suspend fun getTmdbUserAccountStates(mediaType: String, id: Int, apiKey: String, sessionId: String) = theMovieDbApi.getTmdbUserAccountStates(mediaType, id, apiKey, sessionId)
    /**
     * Parameters in snake_case are passed by position, so only their order matters to the API
     * call.
     */
    suspend fun getTmdbUserSeasonAccountStates(tv_id: Int, season_number: Int, tmdb_api_key: String, session_id: String) =
        theMovieDbApi.getTmdbUserSeasonAccountStates(tv_id, season_number, tmdb_api_key, session_id)
    suspend fun getTmdbUserEpisodeAccountStates(showId: Int, seasonNumber: Int, episodeNumber: Int, apiKey: String, sessionId: String) =
        theMovieDbApi.getTmdbUserEpisodeAccountStates(showId, seasonNumber, episodeNumber, apiKey, sessionId)
    /**
     * mediaType picks the kind of item, and body carries the rating value.
     */
    suspend fun addTmdbRating(mediaType: String, id: Int, apiKey: String, sessionId: String, body: TmdbUserRating.PostRequest) = theMovieDbApi.addTmdbRating(mediaType, id, apiKey, sessionId, body)
    suspend fun deleteTmdbRating(mediaType: String, id: Int, apiKey: String, sessionId: String) = theMovieDbApi.deleteTmdbRating(mediaType, id, apiKey, sessionId)
    /**
     * seasonUmber is passed as the season number in second position.
     */
    suspend fun addTmdbEpisodeRating(showId: Int, seasonUmber: Int, episodeNumber: Int, apiKey: String, sessionId: String, body: TmdbUserRating.PostRequest) =
        theMovieDbApi.addTmdbEpisodeRating(showId, seasonUmber, episodeNumber, apiKey, sessionId, body)
    suspend fun deleteTmdbEpisodeRating(showId: Int, seasonUmber: Int, episodeNumber: Int, apiKey: String, sessionId: String) =
        theMovieDbApi.deleteTmdbEpisodeRating(showId, seasonUmber, episodeNumber, apiKey, sessionId)
    /**
     * accountId is third here but first to the API call, so callers must keep this function's own
     * order.
     */
    suspend fun modifyTmdbFavorite(apiKey: String, sessionId: String, accountId: String, body: PostFavorite.Request) = theMovieDbApi.modifyTmdbFavorite(accountId, apiKey, sessionId, body)
    /**
     * Same reordering as modifyTmdbFavorite: accountId moves to the front of the API call.
     */
    suspend fun modifyTmdbWatchlist(apiKey: String, sessionId: String, accountId: String, body: PostWatchlist.Request) = theMovieDbApi.modifyTmdbWatchlist(accountId, apiKey, sessionId, body)

    // User lists
    suspend fun createTmdbList(apiKey: String, sessionId: String, body: CreateList.Request) = theMovieDbApi.createTmdbList(apiKey, sessionId, body)
    /**
     * Always asks for page 1, so this single call returns only the first page of items;
     * getTmdbListDetailsResult pages through all of them.
     */
    suspend fun getTmdbListDetails(list_id: Int, tmdb_api_key: String, session_id: String) = theMovieDbApi.getTmdbListDetails(list_id, tmdb_api_key, session_id, 1)
    /**
     * Modify, delete and item calls all key on the list id given first.
     */
    suspend fun modifyTmDbList(list_id: Int, tmdb_api_key: String, session_id: String, body: ModifyList.Request) = theMovieDbApi.modifyTmdbList(list_id, tmdb_api_key, session_id, body)
    suspend fun deleteTmdbList(list_id: Int, tmdb_api_key: String, session_id: String) = theMovieDbApi.deleteTmdbList(list_id, tmdb_api_key, session_id)
    suspend fun addTmDbListItem(listId: Int, apiKey: String, sessionId: String, body: AddListItem.Request) = theMovieDbApi.addTmdbListItem(listId, apiKey, sessionId, body)
    suspend fun modifyTmDbListItem(list_id: Int, tmdb_api_key: String, session_id: String, body: ModifyListItem.Request) = theMovieDbApi.modifyTmdbListItem(list_id, tmdb_api_key, session_id, body)
    /**
     * Item removal sends its data as a request body, the same as adding an item.
     */
    suspend fun deleteTmdbListItem(listId: Int, apiKey: String, sessionId: String, body: DeleteListItem.Request) = theMovieDbApi.deleteTmdbListItem(listId, apiKey, sessionId, body)

    // Trakt
    suspend fun getTraktRatings(contentType: String, clientId: String, version: String, mediaType: String, mediaId: String) =
        traktApi.getRatings(contentType, clientId, version, mediaType, mediaId)
    /**
     * Same header arguments as getTraktRatings, with season and episode numbers added after the
     * show id.
     */
    suspend fun getTraktEpisodeRatings(contentType: String, clientId: String, version: String, mediaId: String, season: Int, episode: Int) =
        traktApi.getEpisodeRatings(contentType, clientId, version, mediaId, season, episode)
    /**
     * "movies" and "shows" choose the Trakt path segment; the IMDb id and sort order are captured
     * for each new source.
     */
    fun getTraktMovieComments(imdbId: String, sortBy: String) = pager { TraktCommentsPagingSource(traktApi, "movies", imdbId, sortBy) }
    fun getTraktTvShowComments(imdbId: String, sortBy: String) = pager { TraktCommentsPagingSource(traktApi, "shows", imdbId, sortBy) }

    // Paged lists
    fun getTrendingMovies(timeWindow: String, viewType: Int) = pager { TrendingMoviePagingSource(theMovieDbApi, timeWindow) }
    fun getTrendingTv(timeWindow: String, viewType: Int) = pager { TrendingTvShowPagingSource(theMovieDbApi, timeWindow) }
    fun getTrendingPerson(timeWindow: String, viewType: Int) = pager { TrendingPersonPagingSource(theMovieDbApi, timeWindow) }
    /**
     * Each search keeps its query inside the lambda, so every new source repeats the same query
     * from the first page.
     */
    fun getSearchMovie(query: String) = pager { SearchMoviePagingSource(theMovieDbApi, query) }
    fun getSearchTv(query: String) = pager { SearchTvShowPagingSource(theMovieDbApi, query) }
    fun getSearchPerson(query: String) = pager { SearchPersonPagingSource(theMovieDbApi, query) }
    fun getSearchMulti(query: String) = pager { SearchMultiPagingSource(theMovieDbApi, query) }
    /**
     * The id is captured, so a refreshed source reloads the same item's recommendations.
     */
    fun getMovieRecommendations(movieId: Int) = pager { RecommendationMoviePagingSource(theMovieDbApi, movieId) }
    fun getTvShowRecommendations(tvshowId: Int) = pager { RecommendationTvShowPagingSource(theMovieDbApi, tvshowId) }
    /**
     * "movie" and "tv" are the fixed media type strings given to the shared reviews source.
     */
    fun getTmdbMovieReviews(movieId: Int) = pager { TmdbReviewsPagingSource(theMovieDbApi, "movie", movieId) }
    fun getTmdbTvShowReviews(showId: Int) = pager { TmdbReviewsPagingSource(theMovieDbApi, "tv", showId) }
    /**
     * Argument order is sessionId, accountObjectId, mediaType, sort, unlike the favorite list
     * source below.
     */
    fun getTmdbUserWatchlist(appItemType: Int, mediaType: String, sessionId: String, accountObjectId: String, sort: String) =
        pager { TmdbWatchlistPagingSource(theMovieDbApi, sessionId, accountObjectId, mediaType, sort) }
    /**
     * This source takes accountObjectId, mediaType, sessionId, sort in that order; swapping it
     * with the watchlist order changes which value fills which field.
     */
    fun getTmdbUserFavoriteList(appItemType: Int, mediaType: String, sessionId: String, accountObjectId: String, sort: String) =
        pager { TmdbFavoriteListPagingSource(theMovieDbApi, accountObjectId, mediaType, sessionId, sort) }
    /**
     * No sort argument is passed for the recommended list.
     */
    fun getTmdbUserRecommendedList(appItemType: Int, mediaType: String, sessionId: String, accountObjectId: String) =
        pager { TmdbRecommendedListPagingSource(theMovieDbApi, accountObjectId, mediaType, sessionId) }
    /**
     * Rated movies, shows and episodes take the same four values, with the session id before the
     * account id.
     */
    fun getTmdbUserRatedMovies(appItemType: Int, sessionId: String, accountObjectId: String, sort: String) = pager { TmdbMovieRatedPagingSource(theMovieDbApi, sessionId, accountObjectId, sort) }
    fun getTmdbUserRatedTvShows(appItemType: Int, sessionId: String, accountObjectId: String, sort: String) = pager { TmdbTvShowRatedPagingSource(theMovieDbApi, sessionId, accountObjectId, sort) }
    fun getTmdbUserRatedEpisodes(appItemType: Int, sessionId: String, accountId: String, sort: String) = pager { TmdbEpisodeRatedPagingSource(theMovieDbApi, sessionId, accountId, sort) }
    /**
     * Needs only the session and account ids; no media type or sort.
     */
    fun getTmdbUserMyList(sessionId: String, accountObjectId: String) = pager { TmdbMyListsPagingSource(theMovieDbApi, sessionId, accountObjectId) }
    /**
     * Paged counterpart of getTmdbListDetails, walking past the first page.
     */
    fun getTmdbListDetailsResult(listId: Int, sessionId: String) = pager { TmdbListDetailsPagingSource(theMovieDbApi, listId, sessionId) }

    /**
     * Every filter is nullable, but only withWatchMonetizationTypes has a default, so callers must
     * name or pass all the others explicitly.
     */
    fun getDiscoverMovie(
        viewType: Int, sortBy: String?, certification: String?, certificationCountry: String?, certificationLte: String?,
        certificationGte: String?, includeAdult: Boolean?, includeVideo: Boolean?, primaryReleaseYear: Int?,
        primaryReleaseDateLte: String?, primaryReleaseDateGte: String?, releaseDateLte: String?, releaseDateGte: String?,
        withReleaseType: Int?, year: Int?, voteCountLte: Int?, voteCountGte: Int?, voteAverageLte: Double?,
        voteAverageGte: Double?, withCast: String?, withCrew: String?, withPeople: String?, withCompanies: String?,
        withoutCompanies: String?, withGenres: String?, withoutGenres: String?, withKeywords: String?,
        withoutKeywords: String?, withRuntimeLte: Int?, withRuntimeGte: Int?, withOriginalLanguage: String?,
        withWatchProviders: String?, watchRegion: String?, withWatchMonetizationTypes: String? = null
    ) = pager {
        // Filters go on in the same order they are declared above, so a new filter must be added
        // at the same position in both lists.
        DiscoverMoviePagingSource(
            theMovieDbApi, sortBy, certification, certificationCountry, certificationLte, certificationGte, includeAdult,
            includeVideo, primaryReleaseYear, primaryReleaseDateLte, primaryReleaseDateGte, releaseDateLte, releaseDateGte,
            withReleaseType, year, voteCountLte, voteCountGte, voteAverageLte, voteAverageGte, withCast, withCrew, withPeople,
            withCompanies, withoutCompanies, withGenres, withoutGenres, withKeywords, withoutKeywords, withRuntimeLte,
            withRuntimeGte, withOriginalLanguage, withWatchProviders, watchRegion, withWatchMonetizationTypes
        )
    }

    /**
     * All filters default to null, so a caller can give only viewMode and get the unfiltered list.
     */
    fun getDiscoverTvShow(
        viewMode: Int, sortBy: String? = null, firstAirDateYear: Int? = null, firstAirDateLte: String? = null,
        firstAirDateGte: String? = null, voteCountGte: Int? = null, voteAverageLte: Double? = null,
        voteAverageGte: Double? = null, withGenres: String? = null, watchProviderId: String? = null,
        withOriginalLanguage: String? = null, withCompanies: String? = null, withNetworks: String? = null,
        withType: String? = null
    ) = pager {
        // The paging source receives its values by position: after sortBy come two nulls, then
        // firstAirDateLte, firstAirDateGte and firstAirDateYear. Every null fills a filter this
        // function does not expose, so adding a parameter here means finding its slot by counting
        // positions in this call.
        DiscoverTvShowPagingSource(
            theMovieDbApi, sortBy, null, null, firstAirDateLte, firstAirDateGte, firstAirDateYear, null, voteAverageLte,
            voteAverageGte, voteCountGte, withGenres, null, withNetworks, null, null, null, withOriginalLanguage, null, null,
            null, withCompanies, null, watchProviderId, null, null, withType
        )
    }
}
