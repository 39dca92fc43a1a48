/*
 * Four image lists, each empty when built without a value, made Parcelable via @Parcelize. Each
 * Image holds only a file path.
 */
package com.ellenex.mmdb.models.media

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Images(
    val backdrops: List<Image> = emptyList(),
    val posters: List<Image> = emptyList(),
    val profiles: List<Image> = emptyList(),
    val stills: List<Image> = emptyList()
) : Parcelable {

    @Parcelize
    data class Image(
        @SerializedName("file_path") val filePath: String
    ) : Parcelable
}
