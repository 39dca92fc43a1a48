/*
 * Wraps the user's rated shows, each with poster, vote figures and the user's score nested under
 * account_rating.
 */
package com.ellenex.mmdb.models.rating

import com.google.gson.annotations.SerializedName

class TmdbRatedTVShowList {

    data class RequestResponse(
        val results: List<RatedTvShow>
    ) {

        data class RatedTvShow(
            val id: Int,
            val name: String,
            @SerializedName("poster_path") val posterPath: String?,
            @SerializedName("vote_average") val voteAverage: Double,
            @SerializedName("vote_count") val voteCount: Int,
            @SerializedName("account_rating") val accountRating: AccountRating
        )
    }

    /**
     * It has the same shape as TmdbRatedMovieList.AccountRating but is its own type, so values
     * from the two lists don't mix.
     */
    data class AccountRating(
        val value: Double
    )
}
