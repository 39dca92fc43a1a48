/*
 * Decodes where a title can be watched. Results maps each JSON key to an ISO3161 entry, and each
 * entry lists Provider records grouped into flatrate, rent and buy.
 */
package com.ellenex.mmdb.models.watchProviders

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class WatchProviders(
    val results: Results
) {

    /**
     * Results subclasses HashMap, so a JSON object with varying keys decodes into map entries
     * keyed by those strings, with no fixed fields.
     */
    class Results : HashMap<String, Results.ISO3161>() {

        @Parcelize
        data class ISO3161(
            val link: String?,
            val flatrate: List<Provider>?,
            val rent: List<Provider>?,
            val buy: List<Provider>?
        ) : Parcelable

        /**
         * Provider is also Parcelable, which ISO3161 needs because it holds lists of providers.
         */
        @Parcelize
        data class Provider(
            @SerializedName("logo_path") val logoPath: String?,
            @SerializedName("provider_id") val providerId: Int,
            @SerializedName("provider_name") val providerName: String
        ) : Parcelable
    }
}
