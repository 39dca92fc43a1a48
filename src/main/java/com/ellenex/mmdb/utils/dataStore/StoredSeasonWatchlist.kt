/*
 * Describes one watchlisted TV season as an immutable record that Android can parcel and
 * kotlinx.serialization can encode.
 */
package com.ellenex.mmdb.utils.dataStore

import android.os.Parcelable

import com.ellenex.mmdb.utils.Commons

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when keys are missing, and addedDate is stamped with
 * Commons.getTodayDate() at creation when not supplied.
 */
@Parcelize
@Serializable
data class StoredSeasonWatchlist(
    val showId: Int = 0,
    val showName: String = "",
    val seasonId: Int = 0,
    val airDate: String? = null,
    val seasonNumber: Int = 0,
    val posterPath: String? = null,
    val episodeCount: Int = 0,
    val overview: String? = null,
    val addedDate: String = Commons.getTodayDate(),
    val viewType: Int = 0,
): Parcelable
