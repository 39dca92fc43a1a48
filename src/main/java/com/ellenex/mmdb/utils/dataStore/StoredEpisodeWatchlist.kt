/*
 * Defines a parcelable, serializable episode record and the converters that build it from each
 * episode source. The sources are API episodes, adapter episodes, history episodes, and the
 * next-to-air and last-to-air episodes of show details. Each converter takes the show name and
 * backdrop from the caller and copies the episode fields. Each one leaves addedDate and viewType
 * at their defaults.
 */
package com.ellenex.mmdb.utils.dataStore

import android.os.Parcelable
import com.ellenex.mmdb.models.tv.TvShowDetails
import com.ellenex.mmdb.models.tv.TvShowEpisode
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.wrapper.TvShowAdapter
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so on the JVM the class also gets a no-argument constructor. The
 * addedDate default runs Commons.getTodayDate() on each construction, and also during
 * deserialization when the field is absent. Only epsId, epsNumber and seasonNumber are var, so
 * those three can be changed after creation.
 */
@Parcelize
@Serializable
data class StoredEpisodeWatchlist(
    val showId: Int = 0,
    val showName: String = "",
    var epsId: Int = 0,
    var epsNumber: Int = 0,
    val epsName: String = "",
    var seasonNumber: Int = 0,
    val airDate: String? = null,
    val voteAverage: Double = 0.0,
    val stillPath: String? = null,
    val backdropPath: String? = null,
    val addedDate: String = Commons.getTodayDate(),
    val viewType: Int = 0
):Parcelable

/**
 * In this overload showId comes from the caller rather than from data.
 */
fun createEpisodeWatchlist(showId: Int, showName: String, backdropPath: String?, data: TvShowEpisode): StoredEpisodeWatchlist {
    return StoredEpisodeWatchlist(
        showId = showId,
        backdropPath = backdropPath,
        showName = showName,
        epsId = data.id,
        epsName = data.name,
        epsNumber = data.episodeNumber,
        seasonNumber = data.seasonNumber,
        airDate = data.airDate,
        voteAverage = data.voteAverage,
        stillPath = data.stillPath
    )
}


/**
 * A null title is stored as an empty string, so epsName from this source is never null.
 */
fun createEpisodeWatchlist(data: TvShowAdapter.Episode, showName: String, backdropPath: String?): StoredEpisodeWatchlist {
    return StoredEpisodeWatchlist(
        showId = data.showId,
        backdropPath = backdropPath,
        showName = showName,
        epsId = data.id,
        epsName = data.title ?: "",
        epsNumber = data.episodeNumber,
        seasonNumber = data.seasonNumber,
        airDate = data.airDate,
        voteAverage = data.voteAverage,
        stillPath = data.stillPath
    )
}

/**
 * Copies the history record's epsId, epsNumber and episodeTitle.
 */
fun createEpisodeWatchlist(data: StoredTvShowHistory.Episodes, showName: String, backdropPath: String?): StoredEpisodeWatchlist {
    return StoredEpisodeWatchlist(
        showId = data.showId,
        backdropPath = backdropPath,
        showName = showName,
        epsId = data.epsId,
        epsName = data.episodeTitle,
        epsNumber = data.epsNumber,
        seasonNumber = data.seasonNumber,
        airDate = data.airDate,
        voteAverage = data.voteAverage,
        stillPath = data.stillPath
    )
}

/**
 * The JvmName gives this extension its own JVM name. Its receiver compiles to a first parameter,
 * so it would otherwise clash with the overload above on the same (Episodes, String, String)
 * signature.
 */
@JvmName("createEpisodeWatchlistOf")
fun StoredTvShowHistory.Episodes.createEpisodeWatchlist(showName: String, backdropPath: String?): StoredEpisodeWatchlist =
    createEpisodeWatchlist(this, showName, backdropPath)

/**
 * Maps the show's upcoming episode with the same field copy as the other overloads.
 */
fun createEpisodeWatchlist(data: TvShowDetails.NextEpisodeToAir, showName: String, backdropPath: String?): StoredEpisodeWatchlist {
    return StoredEpisodeWatchlist(
        showId = data.showId,
        backdropPath = backdropPath,
        showName = showName,
        epsId = data.id,
        epsName = data.name,
        epsNumber = data.episodeNumber,
        seasonNumber = data.seasonNumber,
        airDate = data.airDate,
        voteAverage = data.voteAverage,
        stillPath = data.stillPath
    )
}

/**
 * NextEpisodeToAir and LastEpisodeToAir are separate types, so the most recent aired episode needs
 * its own overload.
 */
fun createEpisodeWatchlist(data: TvShowDetails.LastEpisodeToAir, showName: String, backdropPath: String?): StoredEpisodeWatchlist {
    return StoredEpisodeWatchlist(
        showId = data.showId,
        backdropPath = backdropPath,
        showName = showName,
        epsId = data.id,
        epsName = data.name,
        epsNumber = data.episodeNumber,
        seasonNumber = data.seasonNumber,
        airDate = data.airDate,
        voteAverage = data.voteAverage,
        stillPath = data.stillPath
    )
}
