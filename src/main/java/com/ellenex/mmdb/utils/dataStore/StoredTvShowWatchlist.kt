/*
 * Holds a TV show saved to the watchlist and derives its watchlist group from whether a next
 * episode is known and from the show's status. createTvShowWatchlist copies the fields from
 * TvShowDetails. A missing first-air date or status becomes an empty string, and addedDate keeps
 * its default of the creation day.
 */
package com.ellenex.mmdb.utils.dataStore

import android.os.Parcelable

import com.ellenex.mmdb.models.WatchlistCategory
import com.ellenex.mmdb.models.tv.TvShowDetails
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.wrapper.createTvShowWrapper

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A show kept in the TV watchlist store. Every field has a default, so Firestore can build one
 * without arguments and decoding tolerates missing keys.
 */
@Parcelize
@Serializable
data class StoredTvShowWatchlist(
    val id: Int = 0,
    val title: String = "",
    val posterPath: String? = null,
    val voteAverage: Double = 0.0,
    val voteCount: Int = 0,
    val releaseDate: String = "",
    val numberOfSeasons: Int = 0,
    val numberOfEpisodes: Int = 0,
    val addedDate: String = Commons.getTodayDate(),
    val status: String = "",
    val nextEpisodeToAir: StoredTvShowHistory.NextEpisodeToAir? = null,
) : Parcelable {
    /**
     * This property is declared in the body with only a getter, so it is recomputed on every read.
     * It is left out of equals, the Parcelable data and the serialized form.
     */
    val watchListCategory: WatchlistCategory
        get() = when {
            // A known next episode takes priority, so a show with an episode scheduled is UPCOMING
            // whatever its status says.
            nextEpisodeToAir != null -> WatchlistCategory.UPCOMING
            // This is an exact, case-sensitive match. Any other status, including an empty one,
            // falls through to NO_DATE.
            status == "Ended" -> WatchlistCategory.WATCH_LATER
            else -> WatchlistCategory.NO_DATE
        }
}

fun createTvShowWatchlist(details: TvShowDetails): StoredTvShowWatchlist {
    // The next episode goes through createTvShowWrapper and then createNextEpisodeToAir to become
    // the history type. A null stays null.
    return StoredTvShowWatchlist(
        id = details.id,
        title = details.name,
        posterPath = details.posterPath,
        voteAverage = details.voteAverage,
        voteCount = details.voteCount,
        releaseDate = details.firstAirDate ?: "",
        numberOfSeasons = details.numberOfSeasons,
        numberOfEpisodes = details.numberOfEpisodes,
        status = details.status ?: "",
        nextEpisodeToAir = createTvShowWrapper(details).nextEpisodeToAir?.let { createNextEpisodeToAir(it) }
    )
}
