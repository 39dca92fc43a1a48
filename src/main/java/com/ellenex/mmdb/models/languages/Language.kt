/*
 * Language entry pairing an ISO 639-1 code with its English name.
 */
package com.ellenex.mmdb.models.languages

import com.google.gson.annotations.SerializedName

data class Language(
    @SerializedName("iso_639_1") val iso6391: String,
    @SerializedName("english_name") val englishName: String
)
