package com.ellenex.mmdb.utils.dataStore

import android.os.Parcelable
import com.ellenex.mmdb.utils.Commons
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding a record missing a field still works; a missing addedDate
 * takes Commons.getTodayDate() at decode time.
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
