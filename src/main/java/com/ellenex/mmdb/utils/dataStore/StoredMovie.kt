package com.ellenex.mmdb.utils.dataStore

import android.os.Parcelable

import com.ellenex.mmdb.models.WatchlistCategory
import com.ellenex.mmdb.utils.Commons

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A movie kept in the watchlist or history stores. Every field has a default, so Firestore can
 * build one without arguments and decoding tolerates missing keys.
 */
@Parcelize
@Serializable
data class StoredMovie(
    val id: Int = 0,
    val title: String = "",
    val posterPath: String? = null,
    val voteAverage: Double = 0.0,
    val voteCount: Int = 0,
    val overview: String? = null,
    val releaseDate: String? = null,
    val addedDate: String = Commons.getTodayDate(),
) : Parcelable {
    val watchListCategory: WatchlistCategory
        get() = when {
            releaseDate.isNullOrBlank() -> WatchlistCategory.NO_DATE
            Commons.isDateAfterToday(releaseDate) -> WatchlistCategory.UPCOMING
            else -> WatchlistCategory.WATCH_LATER
        }
}
