/*
 * Decodes trending people, each with name plus a nullable department and profile path.
 */
package com.ellenex.mmdb.models.trending

import com.google.gson.annotations.SerializedName

data class TrendingPerson(
    val results: List<TrendingPersonResult>
) {

    data class TrendingPersonResult(
        val id: Int,
        val name: String,
        @SerializedName("known_for_department") val knownForDepartment: String?,
        @SerializedName("profile_path") val profilePath: String?
    )
}
