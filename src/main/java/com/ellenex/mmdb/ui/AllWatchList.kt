/*
 * Gathers the four watchlist kinds into one list of lists typed as Parcelable, without copying or
 * filtering them.
 */
package com.ellenex.mmdb.ui

import android.os.Parcelable
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist

fun allWatchList(
    movies: List<StoredMovie>,
    tvShows: List<StoredTvShowWatchlist>,
    seasons: List<StoredSeasonWatchlist>,
    episodes: List<StoredEpisodeWatchlist>
): List<List<Parcelable>> {
    // Position carries the kind: 0 movies, 1 shows, 2 seasons, 3 episodes, and empty inner lists
    // are kept.
    return listOf(movies, tvShows, seasons, episodes)
}
