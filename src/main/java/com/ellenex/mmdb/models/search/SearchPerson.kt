/*
 * Decodes person search hits, each with name, nullable department and nullable profile image path.
 */
package com.ellenex.mmdb.models.search

import com.google.gson.annotations.SerializedName

data class SearchPerson(
    val results: List<PersonResult>
) {

    data class PersonResult(
        val id: Int,
        val name: String,
        @SerializedName("known_for_department") val knownForDepartment: String?,
        @SerializedName("profile_path") val profilePath: String?
    )
}
