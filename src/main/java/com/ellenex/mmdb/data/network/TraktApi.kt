/*
 * Declares Retrofit suspend endpoints for Trakt ratings, episode ratings, comments and comment
 * replies. Every call takes the content type, API key and API version as per-request headers, so
 * callers must supply all three on each call. Results come back wrapped in Response, so non-2xx
 * statuses arrive as unsuccessful responses rather than thrown exceptions, and callers must check
 * isSuccessful and the body themselves.
 */
package com.ellenex.mmdb.data.network

import com.ellenex.mmdb.models.movies.TraktCommentReplies
import com.ellenex.mmdb.models.movies.TraktComments
import com.ellenex.mmdb.models.movies.TraktRatings
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface TraktApi {
    /**
     * mediaType and id fill the first two path segments exactly as given.
     */
    @GET("{mediaType}/{id}/ratings")
    suspend fun getRatings(
        @Header("Content-Type") ContentType: String,
        @Header("trakt-api-key") key: String,
        @Header("trakt-api-version") version: String,
        @Path("mediaType") type: String,
        @Path("id") id: String
    ) : Response<TraktRatings>

    /**
     * Season and episode numbers are Ints, written into the path as decimal text.
     */
    @GET("shows/{id}/seasons/{season}/episodes/{episode}/ratings")
    suspend fun getEpisodeRatings(
        @Header("Content-Type") ContentType: String,
        @Header("trakt-api-key") key: String,
        @Header("trakt-api-version") version: String,
        @Path("id") id: String,
        @Path("season") seasonNumber: Int,
        @Path("episode") episodeNumber: Int
    ) : Response<TraktRatings>

    /**
     * sortBy becomes the last path segment, while page is sent as a query parameter.
     */
    @GET("{mediaType}/{id}/comments/{sort}")
    suspend fun getComments(
        @Header("Content-Type") contentType: String,
        @Header("trakt-api-key") traktApiKey: String,
        @Header("trakt-api-version") traktApiVersion: String,
        @Path("mediaType") mediaType: String,
        @Path("id") id: String,
        @Path("sort") sortBy: String,
        @Query("page") page: Int
    ) : Response<TraktComments>

    /**
     * Replies are keyed by the numeric comment id, not by a media id.
     */
    @GET("comments/{id}/replies")
    suspend fun getCommentReplies(
        @Header("Content-Type") contentType: String,
        @Header("trakt-api-key") traktApiKey: String,
        @Header("trakt-api-version") traktApiVersion: String,
        @Path("id") id: Int,
        @Query("page") page: Int
    ) : Response<TraktCommentReplies>
}
