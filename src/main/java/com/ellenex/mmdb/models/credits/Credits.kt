/*
 * Cast and crew lists, Parcelable through @Parcelize so a Credits value can travel in a Bundle or
 * Intent. This requires every nested type to be Parcelable as well.
 */
package com.ellenex.mmdb.models.credits

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Credits(
    val cast: List<Cast>,
    val crew: List<Crew>
) : Parcelable {

    /**
     * roles defaults to null, so a Cast built without it has null rather than an empty list.
     */
    @Parcelize
    data class Cast(
        val id: Int,
        val name: String,
        val character: String?,
        @SerializedName("profile_path") val profilePath: String?,
        val roles: List<Role>? = null
    ) : Parcelable {

        @Parcelize
        data class Role(val character: String?) : Parcelable
    }

    /**
     * Carries both a single job and a jobs list with episode counts; either may be null.
     */
    @Parcelize
    data class Crew(
        val id: Int,
        val name: String,
        val department: String,
        val job: String?,
        val jobs: List<Job>?,
        @SerializedName("profile_path") val profilePath: String?
    ) : Parcelable {

        @Parcelize
        data class Job(
            val job: String,
            @SerializedName("episode_count") val episodeCount: Int
        ) : Parcelable
    }
}
