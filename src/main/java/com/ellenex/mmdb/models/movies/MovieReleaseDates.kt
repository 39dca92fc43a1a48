/*
 * Holds release dates grouped by country code, with each group listing dated releases that carry a
 * certification and an integer type.
 */
package com.ellenex.mmdb.models.movies

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class MovieReleaseDates(
    val results: List<Result>
) {

    @Parcelize
    data class Result(
        @SerializedName("iso_3166_1") val iso31661: String,
        @SerializedName("release_dates") val releaseDates: List<ReleaseDate>
    ) : Parcelable

    @Parcelize
    data class ReleaseDate(
        val certification: String,
        @SerializedName("release_date") val releaseDate: String,
        val type: Int
    ) : Parcelable
}
