/*
 * Gson model of a watch-provider response: each result reads the JSON keys logo_path, provider_id
 * and provider_name, and only the logo may be null.
 */
package com.ellenex.mmdb.models.watchProviders

import com.google.gson.annotations.SerializedName

data class WatchProvidersList(
    val results: List<WatchProvidersResult>
) {

    data class WatchProvidersResult(
        @SerializedName("logo_path") val logoPath: String?,
        @SerializedName("provider_id") val providerId: Int,
        @SerializedName("provider_name") val providerName: String
    )
}
