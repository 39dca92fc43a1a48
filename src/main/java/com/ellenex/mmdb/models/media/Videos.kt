/*
 * Parcelable video list; each result gives key, name, site and type.
 */
package com.ellenex.mmdb.models.media

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Videos(
    val results: List<Result>
) : Parcelable {

    @Parcelize
    data class Result(
        val key: String,
        val name: String,
        val site: String,
        val type: String
    ) : Parcelable
}
