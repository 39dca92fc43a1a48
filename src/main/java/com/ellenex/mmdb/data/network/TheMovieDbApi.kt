/*
 * Declares the Retrofit service for TMDB. Each suspend method maps to one HTTP request and returns
 * the raw Response, so an error status does not throw: callers check isSuccessful and the body
 * themselves. Paths mix v3 and v4 routes. The v4 auth calls yield an access token, and
 * createSession's convert path turns it into the v3 session id that the account, rating, favorite,
 * watchlist and list calls pass. Nullable query parameters are left out of the URL when null, and
 * query strings fixed in a path are kept, with the annotated parameters added after them.
 */
package com.ellenex.mmdb.data.network

import com.ellenex.mmdb.models.PaginatedResponse
import com.ellenex.mmdb.models.certifications.Certifications
import com.ellenex.mmdb.models.collections.Collection
import com.ellenex.mmdb.models.countries.Country
import com.ellenex.mmdb.models.discover.DiscoverMovie
import com.ellenex.mmdb.models.discover.DiscoverTvShow
import com.ellenex.mmdb.models.favorite.PostFavorite
import com.ellenex.mmdb.models.find.FindOnImdb
import com.ellenex.mmdb.models.genres.Genres
import com.ellenex.mmdb.models.languages.Language
import com.ellenex.mmdb.models.loginTmdb.TmdbLogout
import com.ellenex.mmdb.models.loginTmdb.TmdbToken
import com.ellenex.mmdb.models.loginTmdb.UserAccount
import com.ellenex.mmdb.models.loginTmdb.UserSession
import com.ellenex.mmdb.models.movies.MovieDetails
import com.ellenex.mmdb.models.movies.MovieRecommendations
import com.ellenex.mmdb.models.movies.NowPlayingMovies
import com.ellenex.mmdb.models.movies.PopularMovies
import com.ellenex.mmdb.models.movies.TmdbUserAccountStates
import com.ellenex.mmdb.models.movies.TmdbUserEpisodeAccountStates
import com.ellenex.mmdb.models.movies.TmdbUserSeasonAccountStates
import com.ellenex.mmdb.models.movies.TopRatedMovies
import com.ellenex.mmdb.models.movies.UpcomingMovies
import com.ellenex.mmdb.models.myList.AddListItem
import com.ellenex.mmdb.models.myList.CreateList
import com.ellenex.mmdb.models.myList.DeleteList
import com.ellenex.mmdb.models.myList.DeleteListItem
import com.ellenex.mmdb.models.myList.ListDetails
import com.ellenex.mmdb.models.myList.ModifyList
import com.ellenex.mmdb.models.myList.ModifyListItem
import com.ellenex.mmdb.models.myList.MyLists
import com.ellenex.mmdb.models.people.PeopleDetails
import com.ellenex.mmdb.models.rating.TmdbRatedEpisodeList
import com.ellenex.mmdb.models.rating.TmdbRatedMovieList
import com.ellenex.mmdb.models.rating.TmdbRatedTVShowList
import com.ellenex.mmdb.models.rating.TmdbUserRating
import com.ellenex.mmdb.models.reviews.Reviews
import com.ellenex.mmdb.models.search.SearchMovie
import com.ellenex.mmdb.models.search.SearchMulti
import com.ellenex.mmdb.models.search.SearchPerson
import com.ellenex.mmdb.models.search.SearchTv
import com.ellenex.mmdb.models.trending.TrendingMovie
import com.ellenex.mmdb.models.trending.TrendingPerson
import com.ellenex.mmdb.models.trending.TrendingTv
import com.ellenex.mmdb.models.tv.AiringTodayTvshow
import com.ellenex.mmdb.models.tv.OnTheAirTvshow
import com.ellenex.mmdb.models.tv.PopularTvshow
import com.ellenex.mmdb.models.tv.TopRatedTvshow
import com.ellenex.mmdb.models.tv.TvRecommendations
import com.ellenex.mmdb.models.tv.TvShowDetails
import com.ellenex.mmdb.models.tv.TvShowEpisode
import com.ellenex.mmdb.models.tv.TvShowSeason
import com.ellenex.mmdb.models.watchProviders.WatchProvidersList
import com.ellenex.mmdb.models.watchlist.PostWatchlist
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * TMDB's v3 and v4 endpoints. The base URL carries no version, so every path starts with it. Every
 * call takes the key as the api_key query parameter, and user calls take the session as session_id.
 */
interface TheMovieDbApi {

    /**
     * First step of the v4 login. The map is serialized by the configured converter as the JSON
     * request body.
     */
    @POST("4/auth/request_token")
    suspend fun createRequestToken(@Query("api_key") apiKey: String, @Body body: Map<String, String>): Response<TmdbToken.RequestTokenResponse>

    /**
     * Exchanges a request token the user has approved for a v4 access token. The token goes in the
     * body map.
     */
    @POST("4/auth/access_token")
    suspend fun createAccessToken(@Query("api_key") apiKey: String, @Body body: Map<String, String>): Response<TmdbToken.AccessTokenResponse>

    @HTTP(method = "DELETE", path = "4/auth/access_token", hasBody = true)
    suspend fun deleteAccessToken(@Query("api_key") apiKey: String, @Body body: Map<String, String>): Response<TmdbLogout.Response>

    /**
     * Converts a v4 access token into a v3 session id. The calls below send that id as session_id.
     */
    @POST("3/authentication/session/convert/4")
    suspend fun createSession(@Query("api_key") apiKey: String, @Body body: Map<String, String>): Response<UserSession.Response>

    @HTTP(method = "DELETE", path = "3/authentication/session", hasBody = true)
    suspend fun deleteSession(@Query("api_key") apiKey: String, @Body body: Map<String, String>): Response<UserSession.DeleteResponse>

    /**
     * Needs a live session. Without a valid session_id the Response comes back unsuccessful rather
     * than throwing.
     */
    @GET("3/account")
    suspend fun getUserAccount(@Query("api_key") apiKey: String, @Query("session_id") sessionId: String): Response<UserAccount>

    /**
     * type fills the path segment. For example, type "movie" requests 3/certification/movie/list.
     */
    @GET("3/certification/{type}/list")
    suspend fun getCertifications(@Path("type") type: String, @Query("api_key") apiKey: String): Response<Certifications>

    @GET("3/configuration/countries")
    suspend fun getCountries(@Query("api_key") apiKey: String, @Query("language") language: String): Response<List<Country>>

    @GET("3/configuration/languages")
    suspend fun getLanguages(@Query("api_key") apiKey: String): Response<List<Language>>

    /**
     * The genre list for one media type, with names in the given language.
     */
    @GET("3/genre/{type}/list")
    suspend fun getGenresList(@Path("type") type: String, @Query("api_key") apiKey: String, @Query("language") language: String): Response<Genres>

    /**
     * Providers are scoped both by type in the path and by watch_region in the query.
     */
    @GET("3/watch/providers/{type}")
    suspend fun getWatchProviders(
        @Path("type") type: String,
        @Query("api_key") apiKey: String,
        @Query("language") language: String,
        @Query("watch_region") watchRegion: String
    ): Response<WatchProvidersList>

    /**
     * The path already carries external_source. Retrofit adds api_key and language after it,
     * giving for example 3/find/tt123?external_source=imdb_id&api_key=…&language=….
     */
    @GET("3/find/{external_id}?external_source=imdb_id")
    suspend fun getFindImdb(@Path("external_id") imdbId: String, @Query("api_key") apiKey: String, @Query("language") language: String): Response<FindOnImdb>

    /**
     * The collection id is an Int path value; it is formatted into the URL as its decimal text.
     */
    @GET("3/collection/{collection_id}")
    suspend fun getCollection(@Path("collection_id") collectionId: Int, @Query("api_key") apiKey: String, @Query("language") language: String): Response<Collection>

    /**
     * append_to_response folds credits, videos, images, reviews, recommendations, release dates,
     * external ids and watch providers into one MovieDetails reply, saving separate requests.
     * include_image_language=en,null keeps English images plus images that have no language.
     */
    @GET("3/movie/{movie_id}?append_to_response=credits,videos,images,reviews,recommendations,release_dates,external_ids,watch/providers&include_image_language=en,null")
    suspend fun getMovieDetails(@Path("movie_id") movieId: Int, @Query("api_key") apiKey: String, @Query("language") language: String): Response<MovieDetails>

    /**
     * Bundles combined credits, external ids and images into the person reply.
     */
    @GET("3/person/{person_id}?append_to_response=combined_credits,external_ids,images")
    suspend fun getPeopleDetails(@Path("person_id") personId: Int, @Query("api_key") apiKey: String, @Query("language") language: String): Response<PeopleDetails>

    /**
     * The TV counterpart of getMovieDetails. It asks for aggregate_credits and content_ratings
     * where the movie call asks for credits and release_dates.
     */
    @GET("3/tv/{series_id}?append_to_response=aggregate_credits,videos,images,reviews,recommendations,content_ratings,external_ids,watch/providers&include_image_language=en,null")
    suspend fun getTvShowDetails(@Path("series_id") tvshowId: Int, @Query("api_key") apiKey: String, @Query("language") language: String): Response<TvShowDetails>

    /**
     * One season by its number within the series. It has no appended sub-resources.
     */
    @GET("3/tv/{series_id}/season/{season_number}")
    suspend fun getTvShowSeason(
        @Path("series_id") tvshowId: Int,
        @Path("season_number") seasonNumber: Int,
        @Query("api_key") apiKey: String,
        @Query("language") language: String
    ): Response<TvShowSeason>

    /**
     * An episode is addressed by series, season and episode number. Credits, images and videos are
     * appended to the reply.
     */
    @GET("3/tv/{series_id}/season/{season_number}/episode/{episode_number}?append_to_response=credits,images,videos")
    suspend fun getTvShowEpisode(
        @Path("series_id") tvshowId: Int,
        @Path("season_number") seasonNumber: Int,
        @Path("episode_number") episodeNumber: Int,
        @Query("api_key") apiKey: String,
        @Query("language") language: String
    ): Response<TvShowEpisode>

    /**
     * The four movie list calls share one shape and take region. The TV list calls below take no
     * region.
     */
    @GET("3/movie/popular")
    suspend fun getPopularMovies(
        @Query("api_key") apiKey: String,
        @Query("language") language: String,
        @Query("region") region: String,
        @Query("page") page: Int
    ): Response<PopularMovies>

    @GET("3/movie/now_playing")
    suspend fun getNowPlayingMovies(
        @Query("api_key") apiKey: String,
        @Query("language") language: String,
        @Query("region") region: String,
        @Query("page") page: Int
    ): Response<NowPlayingMovies>

    @GET("3/movie/upcoming")
    suspend fun getUpcomingMovies(
        @Query("api_key") apiKey: String,
        @Query("language") language: String,
        @Query("region") region: String,
        @Query("page") page: Int
    ): Response<UpcomingMovies>

    @GET("3/movie/top_rated")
    suspend fun getTopRatedMovies(
        @Query("api_key") apiKey: String,
        @Query("language") language: String,
        @Query("region") region: String,
        @Query("page") page: Int
    ): Response<TopRatedMovies>

    /**
     * TV list endpoints take only language and page.
     */
    @GET("3/tv/popular")
    suspend fun getPopularTvshow(@Query("api_key") apiKey: String, @Query("language") language: String, @Query("page") page: Int): Response<PopularTvshow>

    @GET("3/tv/airing_today")
    suspend fun getAiringTodayTvshow(@Query("api_key") apiKey: String, @Query("language") language: String, @Query("page") page: Int): Response<AiringTodayTvshow>

    @GET("3/tv/on_the_air")
    suspend fun getOnTheAirTvshow(@Query("api_key") apiKey: String, @Query("language") language: String, @Query("page") page: Int): Response<OnTheAirTvshow>

    @GET("3/tv/top_rated")
    suspend fun getTopRatedTvshow(@Query("api_key") apiKey: String, @Query("language") language: String, @Query("page") page: Int): Response<TopRatedTvshow>

    /**
     * Paged recommendations for one movie; page picks which slice of results is returned.
     */
    @GET("3/movie/{movie_id}/recommendations")
    suspend fun getMovieRecommendations(
        @Path("movie_id") movieId: Int,
        @Query("api_key") apiKey: String,
        @Query("language") language: String,
        @Query("page") page: Int
    ): Response<MovieRecommendations>

    @GET("3/tv/{series_id}/recommendations")
    suspend fun getTvShowRecommendations(
        @Path("series_id") tvshowId: Int,
        @Query("api_key") apiKey: String,
        @Query("language") language: String,
        @Query("page") page: Int
    ): Response<TvRecommendations>

    /**
     * media_type fills the path, so "movie" and "tv" share one method. This call sends no
     * language.
     */
    @GET("3/{media_type}/{id}/reviews")
    suspend fun getTmdbReviews(
        @Path("media_type") mediaType: String,
        @Path("id") id: Int,
        @Query("api_key") apiKey: String,
        @Query("page") page: Int
    ): Response<Reviews>

    /**
     * time_window fills the path, for example "day" or "week", and is passed through as given. The
     * three trending calls differ only in media path and reply type.
     */
    @GET("3/trending/movie/{time_window}")
    suspend fun getTrendingMovie(
        @Path("time_window") timeWindow: String,
        @Query("api_key") apiKey: String,
        @Query("language") language: String,
        @Query("region") region: String,
        @Query("page") page: Int
    ): Response<TrendingMovie>

    @GET("3/trending/tv/{time_window}")
    suspend fun getTrendingTv(
        @Path("time_window") timeWindow: String,
        @Query("api_key") apiKey: String,
        @Query("language") language: String,
        @Query("region") region: String,
        @Query("page") page: Int
    ): Response<TrendingTv>

    @GET("3/trending/person/{time_window}")
    suspend fun getTrendingPerson(
        @Path("time_window") timeWindow: String,
        @Query("api_key") apiKey: String,
        @Query("language") language: String,
        @Query("region") region: String,
        @Query("page") page: Int
    ): Response<TrendingPerson>

    /**
     * The query value is URL-encoded by Retrofit. Note that the order here is query, page, then
     * language, unlike the list calls.
     */
    @GET("3/search/movie")
    suspend fun searchMovie(
        @Query("api_key") apiKey: String,
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("language") language: String
    ): Response<SearchMovie>

    @GET("3/search/tv")
    suspend fun searchTvShow(
        @Query("api_key") apiKey: String,
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("language") language: String
    ): Response<SearchTv>

    @GET("3/search/person")
    suspend fun searchPerson(
        @Query("api_key") apiKey: String,
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("language") language: String
    ): Response<SearchPerson>

    /**
     * Searches movies, TV shows and people in one request, so SearchMulti results mix media types.
     */
    @GET("3/search/multi")
    suspend fun searchMulti(
        @Query("api_key") apiKey: String,
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("language") language: String
    ): Response<SearchMulti>

    @GET("3/discover/movie")
    suspend fun getDiscoverMovie(
        @Query("api_key") apiKey: String,
        @Query("language") language: String,
        @Query("sort_by") sortBy: String?,
        @Query("certification") certification: String?,
        @Query("certification_country") certificationCountry: String?,
        @Query("certification.lte") certificationLte: String?,
        @Query("certification.gte") certificationGte: String?,
        @Query("include_adult") includeAdult: Boolean?,
        @Query("include_video") includeVideo: Boolean?,
        @Query("primary_release_year") primaryReleaseYear: Int?,
        @Query("primary_release_date.lte") primaryReleaseDateLte: String?,
        @Query("primary_release_date.gte") primaryReleaseDateGte: String?,
        @Query("release_date.lte") releaseDateLte: String?,
        @Query("release_date.gte") releaseDateGte: String?,
        @Query("with_release_type") withReleaseType: Int?,
        @Query("year") year: Int?,
        @Query("vote_count.lte") voteCountLte: Int?,
        @Query("vote_count.gte") voteCountGte: Int?,
        @Query("vote_average.lte") voteAverageLte: Double?,
        @Query("vote_average.gte") voteAverageGte: Double?,
        @Query("with_cast") withCast: String?,
        @Query("with_crew") withCrew: String?,
        @Query("with_people") withPeople: String?,
        @Query("with_companies") withCompanies: String?,
        @Query("without_companies") withoutCompanies: String?,
        @Query("with_genres") withGenres: String?,
        @Query("without_genres") withoutGenres: String?,
        @Query("with_keywords") withKeywords: String?,
        @Query("without_keywords") withoutKeywords: String?,
        @Query("with_runtime.lte") withRuntimeLte: Int?,
        @Query("with_runtime.gte") withRuntimeGte: Int?,
        @Query("with_original_language") withOriginalLanguage: String?,
        @Query("with_watch_providers") withWatchProviders: String?,
        @Query("watch_region") watchRegion: String?,
        @Query("with_watch_monetization_types") withWatchMonetizationTypes: String?,
        @Query("page") page: Int
    ): Response<DiscoverMovie>

    /**
     * Same nullable-filter scheme as getDiscoverMovie, but with TV filters such as air dates,
     * networks, status and type. The two methods are not interchangeable.
     */
    @GET("3/discover/tv")
    suspend fun getDiscoverTvShow(
        @Query("api_key") apiKey: String,
        @Query("language") language: String,
        @Query("sort_by") sortBy: String?,
        @Query("air_date.lte") airDateLte: String?,
        @Query("air_date.gte") airDateGte: String?,
        @Query("first_air_date.lte") firstAirDateLte: String?,
        @Query("first_air_date.gte") firstAirDateGte: String?,
        @Query("first_air_date_year") firstAirDateYear: Int?,
        @Query("timezone") timezone: String?,
        @Query("vote_average.lte") voteAverageLte: Double?,
        @Query("vote_average.gte") voteAverageGte: Double?,
        @Query("vote_count.gte") voteCountGte: Int?,
        @Query("with_genres") withGenres: String?,
        @Query("without_genres") withoutGenres: String?,
        @Query("with_networks") withNetworks: String?,
        @Query("with_runtime.lte") withRuntimeLte: Int?,
        @Query("with_runtime.gte") withRuntimeGte: Int?,
        @Query("include_null_first_air_dates") includeNullFirstAirDates: Boolean?,
        @Query("with_original_language") withOriginalLanguage: String?,
        @Query("with_keywords") withKeywords: String?,
        @Query("without_keywords") withoutKeywords: String?,
        @Query("screened_theatrically") screenedTheatrically: Boolean?,
        @Query("with_companies") withCompanies: String?,
        @Query("without_companies") withoutCompanies: String?,
        @Query("with_watch_providers") withWatchProviders: String?,
        @Query("watch_region") watchRegion: String?,
        @Query("with_watch_monetization_types") withWatchMonetizationTypes: String?,
        @Query("with_status") withStatus: String?,
        @Query("with_type") withType: String?,
        @Query("page") page: Int
    ): Response<DiscoverTvShow>

    /**
     * Reads the session user's state for one movie or TV show, such as rated, favorite or
     * watchlist. media_type selects the route.
     */
    @GET("3/{media_type}/{id}/account_states")
    suspend fun getTmdbUserAccountStates(
        @Path("media_type") mediaType: String,
        @Path("id") id: Int,
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String
    ): Response<TmdbUserAccountStates>

    /**
     * Season-level account states. They are addressed by series id and season number.
     */
    @GET("3/tv/{series_id}/season/{season_number}/account_states")
    suspend fun getTmdbUserSeasonAccountStates(
        @Path("series_id") showId: Int,
        @Path("season_number") seasonNumber: Int,
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String
    ): Response<TmdbUserSeasonAccountStates>

    /**
     * Account states for a single episode, addressed by series, season and episode number.
     */
    @GET("3/tv/{series_id}/season/{season_number}/episode/{episode_number}/account_states")
    suspend fun getTmdbUserEpisodeAccountStates(
        @Path("series_id") showId: Int,
        @Path("season_number") seasonNumber: Int,
        @Path("episode_number") episodeNumber: Int,
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String
    ): Response<TmdbUserEpisodeAccountStates>

    /**
     * Posts the rating body for a movie or show. The session in session_id is the account that
     * receives the rating.
     */
    @POST("3/{media_type}/{id}/rating")
    suspend fun addTmdbRating(
        @Path("media_type") mediaType: String,
        @Path("id") id: Int,
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String,
        @Body body: TmdbUserRating.PostRequest
    ): Response<TmdbUserRating.Response>

    @DELETE("3/{media_type}/{id}/rating")
    suspend fun deleteTmdbRating(
        @Path("media_type") mediaType: String,
        @Path("id") id: Int,
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String
    ): Response<TmdbUserRating.Response>

    /**
     * Episodes use their own nested rating path, because the shared media_type route cannot
     * address an episode.
     */
    @POST("3/tv/{series_id}/season/{season_number}/episode/{episode_number}/rating")
    suspend fun addTmdbEpisodeRating(
        @Path("series_id") showId: Int,
        @Path("season_number") seasonNumber: Int,
        @Path("episode_number") episodeNumber: Int,
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String,
        @Body body: TmdbUserRating.PostRequest
    ): Response<TmdbUserRating.Response>

    @DELETE("3/tv/{series_id}/season/{season_number}/episode/{episode_number}/rating")
    suspend fun deleteTmdbEpisodeRating(
        @Path("series_id") showId: Int,
        @Path("season_number") seasonNumber: Int,
        @Path("episode_number") episodeNumber: Int,
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String
    ): Response<TmdbUserRating.Response>

    /**
     * A v3 account route. accountId goes in the path as a String, and the request body says what
     * to mark or unmark.
     */
    @POST("3/account/{account_id}/favorite")
    suspend fun modifyTmdbFavorite(
        @Path("account_id") accountId: String,
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String,
        @Body body: PostFavorite.Request
    ): Response<PostFavorite.Response>

    /**
     * Mirrors modifyTmdbFavorite with a watchlist body.
     */
    @POST("3/account/{account_id}/watchlist")
    suspend fun modifyTmdbWatchlist(
        @Path("account_id") accountId: String,
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String,
        @Body body: PostWatchlist.Request
    ): Response<PostWatchlist.Response>

    /**
     * Rated episodes come from a v3 account route keyed by accountId. Rated movies and shows below
     * use v4 routes keyed by account_object_id.
     */
    @GET("3/account/{account_id}/rated/tv/episodes")
    suspend fun getTmdbUserRatedEpisodes(
        @Path("account_id") accountId: String,
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String,
        @Query("sort_by") sortBy: String,
        @Query("language") language: String,
        @Query("page") page: Int
    ): Response<TmdbRatedEpisodeList.RequestResponse>

    /**
     * A v4 route, but it is still authenticated by api_key and session_id like the v3 calls.
     */
    @GET("4/account/{account_object_id}/movie/rated")
    suspend fun getTmdbUserRatedMovies(
        @Path("account_object_id") accountObjectId: String,
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String,
        @Query("sort_by") sortBy: String,
        @Query("language") language: String,
        @Query("page") page: Int
    ): Response<TmdbRatedMovieList.RequestResponse>

    @GET("4/account/{account_object_id}/tv/rated")
    suspend fun getTmdbUserRatedTvShows(
        @Path("account_object_id") id: String,
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String,
        @Query("sort_by") sortBy: String,
        @Query("language") language: String,
        @Query("page") page: Int
    ): Response<TmdbRatedTVShowList.RequestResponse>

    /**
     * media_type picks movie or tv in the path. Both media types share the generic
     * PaginatedResponse type.
     */
    @GET("4/account/{account_object_id}/{media_type}/watchlist")
    suspend fun getTmdbUserWatchlist(
        @Path("account_object_id") id: String,
        @Path("media_type") mediaType: String,
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String,
        @Query("sort_by") sortBy: String,
        @Query("language") language: String,
        @Query("page") page: Int
    ): Response<PaginatedResponse>

    /**
     * Favorites follow the same path and reply shape as getTmdbUserWatchlist.
     */
    @GET("4/account/{account_object_id}/{media_type}/favorites")
    suspend fun getTmdbUserFavoriteList(
        @Path("account_object_id") accountObjectId: String,
        @Path("media_type") mediaType: String,
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String,
        @Query("sort_by") sortBy: String,
        @Query("language") language: String,
        @Query("page") page: Int
    ): Response<PaginatedResponse>

    /**
     * Recommendations take no sort_by, unlike the watchlist and favorites calls.
     */
    @GET("4/account/{account_object_id}/{media_type}/recommendations")
    suspend fun getTmdbUserRecommended(
        @Path("account_object_id") accountObjectId: String,
        @Path("media_type") mediaType: String,
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String,
        @Query("language") language: String,
        @Query("page") page: Int
    ): Response<PaginatedResponse>

    /**
     * Pages through the lists owned by the account.
     */
    @GET("4/account/{account_object_id}/lists")
    suspend fun getTmdbUserLists(
        @Path("account_object_id") accountObjectId: String,
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String,
        @Query("page") page: Int
    ): Response<MyLists>

    /**
     * Lists are addressed by an Int id here and in every list call below.
     */
    @GET("4/list/{list_id}")
    suspend fun getTmdbListDetails(
        @Path("list_id") listId: Int,
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String,
        @Query("page") page: Int
    ): Response<ListDetails>

    /**
     * Creates a list from the request body. Its reply type is CreateList.Response.
     */
    @POST("4/list")
    suspend fun createTmdbList(
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String,
        @Body body: CreateList.Request
    ): Response<CreateList.Response>

    /**
     * PUT replaces the list's editable fields with those in the body.
     */
    @PUT("4/list/{list_id}")
    suspend fun modifyTmdbList(
        @Path("list_id") listId: Int,
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String,
        @Body body: ModifyList.Request
    ): Response<ModifyList.Response>

    @DELETE("4/list/{list_id}")
    suspend fun deleteTmdbList(
        @Path("list_id") listId: Int,
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String
    ): Response<DeleteList>

    /**
     * Adds the items described in the body to the list.
     */
    @POST("4/list/{list_id}/items")
    suspend fun addTmdbListItem(
        @Path("list_id") listId: Int,
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String,
        @Body body: AddListItem.Request
    ): Response<AddListItem.Response>

    /**
     * Updates items already in the list. It uses PUT on the same items path that addTmdbListItem
     * POSTs to.
     */
    @PUT("4/list/{list_id}/items")
    suspend fun modifyTmdbListItem(
        @Path("list_id") listId: Int,
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String,
        @Body body: ModifyListItem.Request
    ): Response<ModifyListItem.Response>

    @HTTP(method = "DELETE", path = "4/list/{list_id}/items", hasBody = true)
    suspend fun deleteTmdbListItem(
        @Path("list_id") listId: Int,
        @Query("api_key") apiKey: String,
        @Query("session_id") sessionId: String,
        @Body body: DeleteListItem.Request
    ): Response<DeleteListItem.Response>
}
