/*
 * Wraps the user's rated movies, each with poster, vote figures and the user's own score nested
 * under account_rating.
 */
package com.ellenex.mmdb.models.rating

import com.google.gson.annotations.SerializedName

class TmdbRatedMovieList {

    data class RequestResponse(
        val results: List<RatedMovies>
    ) {

        data class RatedMovies(
            val id: Int,
            val title: String,
            @SerializedName("poster_path") val posterPath: String?,
            @SerializedName("vote_average") val voteAverage: Double,
            @SerializedName("vote_count") val voteCount: Int,
            @SerializedName("account_rating") val accountRating: AccountRating
        )
    }

    /**
     * This AccountRating is separate from the one in TmdbRatedTVShowList; they share a shape but
     * are distinct, non-interchangeable types.
     */
    data class AccountRating(
        val value: Double
    )
}
