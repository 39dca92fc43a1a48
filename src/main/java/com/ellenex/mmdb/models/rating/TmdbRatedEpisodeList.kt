/*
 * Wraps the user's rated episodes. Each entry locates its episode by showId, seasonNumber and
 * episodeNumber.
 */
package com.ellenex.mmdb.models.rating

import com.google.gson.annotations.SerializedName

class TmdbRatedEpisodeList {

    data class RequestResponse(
        val results: List<RatedEpisode>
    ) {

        /**
         * rating is a nullable Double held directly on the episode, whereas the movie and show
         * lists wrap their score in an AccountRating object.
         */
        data class RatedEpisode(
            val id: Int,
            val name: String?,
            @SerializedName("show_id") val showId: Int,
            @SerializedName("season_number") val seasonNumber: Int,
            @SerializedName("episode_number") val episodeNumber: Int,
            @SerializedName("still_path") val stillPath: String?,
            @SerializedName("vote_average") val voteAverage: Double,
            @SerializedName("vote_count") val voteCount: Int,
            val rating: Double?
        )
    }
}
