/*
 * Country entry pairing an ISO 3166-1 code with its English name.
 */
package com.ellenex.mmdb.models.countries

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("iso_3166_1") val iso31661: String,
    @SerializedName("english_name") val englishName: String
)
