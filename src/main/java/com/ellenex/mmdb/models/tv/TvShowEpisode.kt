/*
 * Decodes one episode's detail response, including crew, cast, guest stars and optional images and
 * videos. It reuses the Credits.Crew and Credits.Cast types.
 */
package com.ellenex.mmdb.models.tv

import com.ellenex.mmdb.models.credits.Credits
import com.ellenex.mmdb.models.media.Images
import com.ellenex.mmdb.models.media.Videos
import com.google.gson.annotations.SerializedName

/**
 * crew sits at the top level, while cast and guest stars sit inside credits; images and videos are
 * nullable when the response omits them.
 */
data class TvShowEpisode(
    val id: Int,
    val name: String,
    val overview: String,
    @SerializedName("air_date") val airDate: String?,
    @SerializedName("episode_number") val episodeNumber: Int,
    @SerializedName("season_number") val seasonNumber: Int,
    @SerializedName("show_id") val showId: Int,
    @SerializedName("still_path") val stillPath: String?,
    val runtime: Int,
    @SerializedName("vote_average") val voteAverage: Double,
    @SerializedName("vote_count") val voteCount: Int,
    val crew: List<Credits.Crew>,
    val credits: EpisodeCredits,
    val images: Images?,
    val videos: Videos?
) {

    /**
     * guestStars is read from the guest_stars key and shares the Credits.Cast type with the
     * regular cast.
     */
    data class EpisodeCredits(
        val cast: List<Credits.Cast>,
        @SerializedName("guest_stars") val guestStars: List<Credits.Cast>
    )
}
