/*
 * Decodes one season, with its episodes listed in order, each carrying air date, numbering, still
 * image and vote figures.
 */
package com.ellenex.mmdb.models.tv

import com.google.gson.annotations.SerializedName

data class TvShowSeason(
    val id: Int,
    val name: String,
    val overview: String?,
    @SerializedName("poster_path") val posterPath: String?,
    @SerializedName("air_date") val airDate: String?,
    @SerializedName("season_number") val seasonNumber: Int,
    val episodes: List<Episode>
) {

    data class Episode(
        val id: Int,
        val name: String?,
        val overview: String?,
        @SerializedName("air_date") val airDate: String?,
        @SerializedName("episode_number") val episodeNumber: Int,
        @SerializedName("season_number") val seasonNumber: Int,
        @SerializedName("show_id") val showId: Int,
        @SerializedName("still_path") val stillPath: String?,
        @SerializedName("production_code") val productionCode: String?,
        val runtime: Int,
        @SerializedName("vote_average") val voteAverage: Double,
        @SerializedName("vote_count") val voteCount: Int,
        val viewType: Int = 0
    )
}
