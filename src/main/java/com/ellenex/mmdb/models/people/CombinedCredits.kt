/*
 * Splits a person's credits into acting roles, which carry a character, and crew roles, which
 * carry a job and department. Each role is tagged with a media type and either a release or a
 * first-air date.
 */
package com.ellenex.mmdb.models.people

import com.google.gson.annotations.SerializedName

data class CombinedCredits(
    val cast: List<Cast>,
    val crew: List<Crew>
) {

    /**
     * title and name are both non-null here, even though an entry fills in one or the other
     * depending on mediaType.
     */
    data class Cast(
        val id: Int,
        val title: String,
        val name: String,
        val character: String,
        @SerializedName("media_type") val mediaType: String,
        @SerializedName("release_date") val releaseDate: String?,
        @SerializedName("first_air_date") val firstAirDate: String?
    )

    /**
     * department is the only var in Crew, so it can be rewritten after decoding without building a
     * copy.
     */
    data class Crew(
        val id: Int,
        val title: String,
        val name: String,
        val job: String,
        var department: String,
        @SerializedName("media_type") val mediaType: String,
        @SerializedName("release_date") val releaseDate: String?,
        @SerializedName("first_air_date") val firstAirDate: String?
    )
}
