/*
 * Decodes popular shows, and each result is also stored by Room in the popular_tvshow table.
 */
package com.ellenex.mmdb.models.tv

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

data class PopularTvshow(
    val results: List<PopularTvshowResult>
) {

    @Entity(tableName = "popular_tvshow")
    data class PopularTvshowResult(
        @PrimaryKey val id: Int,
        val name: String,
        val overview: String,
        @SerializedName("poster_path") val posterPath: String?,
        @SerializedName("first_air_date") val firstAirDate: String?,
        @SerializedName("vote_average") val voteAverage: Double,
        @SerializedName("vote_count") val voteCount: Int
    )
}
