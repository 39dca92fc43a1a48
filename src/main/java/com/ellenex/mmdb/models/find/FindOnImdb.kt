/*
 * Gson model that reads only person_results, where each person carries its own known_for entries.
 */
package com.ellenex.mmdb.models.find

import com.google.gson.annotations.SerializedName

data class FindOnImdb(
    @SerializedName("person_results") val personResults: List<PersonResult>
) {

    data class PersonResult(
        val id: Int,
        @SerializedName("known_for") val knownFor: List<KnownFor>
    ) {

        /**
         * mediaType tells what kind of item each entry is. title is typed non-null while name may
         * be null.
         */
        data class KnownFor(
            val id: Int,
            @SerializedName("media_type") val mediaType: String,
            val title: String,
            val name: String?,
            val overview: String,
            @SerializedName("poster_path") val posterPath: String?,
            @SerializedName("release_date") val releaseDate: String?,
            @SerializedName("vote_average") val voteAverage: Double,
            @SerializedName("vote_count") val voteCount: Int
        )
    }
}
