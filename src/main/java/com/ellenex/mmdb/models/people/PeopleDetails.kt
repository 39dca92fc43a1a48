/*
 * Decodes a person's profile together with external ids, combined credits and images, all nested
 * in one response.
 */
package com.ellenex.mmdb.models.people

import com.ellenex.mmdb.models.media.Images
import com.google.gson.annotations.SerializedName

/**
 * externalIds, combinedCredits and images are non-null nested objects read from the external_ids,
 * combined_credits and images keys; birthday and deathday stay as nullable, unparsed strings.
 */
data class PeopleDetails(
    val id: Int,
    val name: String,
    val biography: String,
    val birthday: String?,
    val deathday: String?,
    val homepage: String?,
    @SerializedName("imdb_id") val imdbId: String?,
    @SerializedName("place_of_birth") val placeOfBirth: String?,
    @SerializedName("known_for_department") val knownForDepartment: String?,
    @SerializedName("external_ids") val externalIds: ExternalIds,
    @SerializedName("combined_credits") val combinedCredits: CombinedCredits,
    val images: Images
) {

    data class ExternalIds(
        @SerializedName("facebook_id") val facebookId: String?,
        @SerializedName("instagram_id") val instagramId: String?,
        @SerializedName("twitter_id") val twitterId: String?
    )
}
