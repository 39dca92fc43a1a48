package com.ellenex.mmdb.ui.dashboard.ratings.episodeList

/**
 * Wraps one Episode; voteAverage is a Double, but userRating is a String.
 */
data class RatedEpisode(
    val episode: Episode
) {
    data class Episode(
        val showId: Int,
        val stillPath: String,
        val name: String,
        val seasonNumber: Int,
        val episodeNumber: Int,
        val voteAverage: Double,
        val userRating: String
    )
}
