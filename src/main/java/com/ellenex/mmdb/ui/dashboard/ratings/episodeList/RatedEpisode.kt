package com.ellenex.mmdb.ui.dashboard.ratings.episodeList

/**
 * Wraps one Episode; usersRating is a Double, but myRating is a String.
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
        val usersRating: Double,
        val myRating: String
    )
}
