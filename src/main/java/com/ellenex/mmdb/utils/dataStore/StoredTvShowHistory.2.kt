package com.ellenex.mmdb.utils.dataStore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding stored JSON that lacks a field uses that default
 * instead of failing. The var fields count in equals and hashCode, so changing one after the
 * object is used as a set element or map key loses the entry.
 */
@Parcelize
@Serializable
data class StoredTvShowHistory(
    val id: Int = 0,
    val title: String = "",
    val posterPath: String? = null,
    val voteAverage: Double = 0.0,
    val voteCount: Int = 0,
    val overview: String? = null,
    val releaseDate: String = "",
    val addedDate: String = "",
    val numberOfSeasons: Int = 0,
    val numberOfEpisodes: Int = 0,
    var nextEpisodeToAir: NextEpisodeToAir? = null,
    var completedDate: String = "",
    var seasons: MutableList<Seasons> = mutableListOf(),
    var watchedEpsCount: Int = 0,
) : Parcelable {

    @Parcelize
    @Serializable
    data class Seasons(
        val showId: Int = 0,
        val showName: String = "",
        val seasonId: Int = 0,
        val seasonNumber: Int = 0,
        val seasonName: String = "",
        val airDate: String? = null,
        val posterPath: String? = null,
        val episodeCount: Int = 0,
        var addedDate: String = "",
        var completedDate: String = "",
        var watchedEpsCount: Int = 0,
        var episodesList: List<Episodes> = emptyList()
    ) : Parcelable

    @Parcelize
    @Serializable
    data class Episodes(
        val showId: Int = 0,
        val showName: String = "",
        var epsId: Int = 0,
        var epsNumber: Int = 0,
        var episodeTitle: String = "",
        var seasonNumber: Int = 0,
        var voteAverage: Double = 0.0,
        val runtime: Int = 0,
        val airDate: String? = null,
        val stillPath: String? = null,
        val backdropPath: String? = null,
        var isWatched: Boolean = false,
        var watchedDate: String = "",
    ) : Parcelable

    @Parcelize
    @Serializable
    data class NextEpisodeToAir(
        var epsId: Int = 0,
        var showId: Int = 0,
        var showName: String = "",
        var airDate: String = "",
        var seasonNumber: Int = 0,
        var episodeNumber: Int = 0,
        var stillPath: String? = null,
        var backdropPath: String? = null,
        var title: String = "",
        var overview: String = "",
        var runtime: Int = 0
    ): Parcelable
}
