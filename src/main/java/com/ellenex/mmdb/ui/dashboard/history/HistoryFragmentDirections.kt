/*
 * Builds navigation requests that lead from the history screen to movie, TV show, season and
 * episode destinations. Each private data class holds the values one destination needs, exposes a
 * fixed action id, and packs its fields into a Bundle under fixed string keys whenever arguments
 * is read. Callers reach these classes only through the companion functions, which return them
 * typed as NavDirections, so a NavController can take the action id and the bundle from them.
 * Whoever reads a bundle back must use the same key strings written here.
 */
package com.ellenex.mmdb.ui.dashboard.history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class is ever created; it serves only as
 * a namespace for the companion functions.
 */
class HistoryFragmentDirections private constructor() {
    /**
     * Carries a whole StoredMovie object rather than an id, so the object itself has to be written
     * into the bundle.
     */
    private data class ActionHistoryFragmentToMovieDetailsBottomSheetDialog(
        val storedMovie: StoredMovie
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so two reads never share or
                // change each other's bundle.
                val result = Bundle()
                // The test checks the StoredMovie class, not the value, so every StoredMovie takes
                // the same branch; if the class implemented both interfaces, Parcelable would win
                // because it is tested first.
                if (Parcelable::class.java.isAssignableFrom(StoredMovie::class.java)) {
                    result.putParcelable("storedMovie", this.storedMovie as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StoredMovie::class.java)) {
                    result.putSerializable("storedMovie", this.storedMovie as Serializable)
                } else {
                    // This runs when arguments is read, not when the object is constructed, so a
                    // type that fits neither interface only fails at navigation time.
                    throw UnsupportedOperationException(StoredMovie::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Data class equality and hashCode cover only the constructor values; actionId sits in the
         * body and is the same for every instance of this class anyway.
         */
        override val actionId: Int = R.id.action_historyFragment_to_movieDetailsBottomSheetDialog
    }

    private data class ActionHistoryFragmentToMovieDetailsFragment(
        val movieId: Int
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("movieId", this.movieId)
                return result
            }

        override val actionId: Int = R.id.action_historyFragment_to_movieDetailsFragment
    }

    private data class ActionHistoryFragmentToTvShowDetailsBottomSheetDialog(
        val showId: Int
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("showId", this.showId)
                return result
            }

        override val actionId: Int = R.id.action_historyFragment_to_tvShowDetailsBottomSheetDialog
    }

    private data class ActionHistoryFragmentToTvShowDetailsFragment(
        val tvshowId: Int
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This destination takes its id under the key "tvshowId", whereas the TV show
                // dialog and the episode routes use "showId".
                result.putInt("tvshowId", this.tvshowId)
                return result
            }

        override val actionId: Int = R.id.action_historyFragment_to_tvShowDetailsFragment
    }

    /**
     * Three ints and the show name are written under separate keys; the name goes in through
     * putString.
     */
    private data class ActionHistoryFragmentToTvShowEpisodeListFragment(
        val showId: Int,
        val seasonNum: Int,
        val numberOfEpisodes: Int,
        val showName: String
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("showId", this.showId)
                result.putInt("seasonNum", this.seasonNum)
                result.putInt("numberOfEpisodes", this.numberOfEpisodes)
                result.putString("showName", this.showName)
                return result
            }

        override val actionId: Int = R.id.action_historyFragment_to_tvShowEpisodeListFragment
    }

    private data class ActionHistoryFragmentToTvShowEpisodeFragment(
        val showId: Int,
        val episodeId: Int,
        val seasonNumber: Int,
        val episodeNumber: Int
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // For example, actionHistoryFragmentToTvShowEpisodeFragment(10, 55, 2, 3) yields
                // showId=10, episodeId=55, seasonNumber=2 and episodeNumber=3.
                result.putInt("showId", this.showId)
                result.putInt("episodeId", this.episodeId)
                result.putInt("seasonNumber", this.seasonNumber)
                result.putInt("episodeNumber", this.episodeNumber)
                return result
            }

        override val actionId: Int = R.id.action_historyFragment_to_tvShowEpisodeFragment
    }

    private data class ActionHistoryFragmentToSeasonBottomSheetDialog(
        val seasonId: Int,
        val showId: Int,
        val showName: String,
        val seasonNumber: Int
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("seasonId", this.seasonId)
                result.putInt("showId", this.showId)
                // showName is a non-null String here, so the bundle always holds a string under
                // this key.
                result.putString("showName", this.showName)
                result.putInt("seasonNumber", this.seasonNumber)
                return result
            }

        override val actionId: Int = R.id.action_historyFragment_to_seasonBottomSheetDialog
    }

    private data class ActionHistoryFragmentToEpisodeBottomSheetDialog(
        val storedEps: StoredEpisodeWatchlist
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The same class-level check as for StoredMovie decides how StoredEpisodeWatchlist
                // is stored under "storedEps".
                if (Parcelable::class.java.isAssignableFrom(StoredEpisodeWatchlist::class.java)) {
                    result.putParcelable("storedEps", this.storedEps as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StoredEpisodeWatchlist::class.java)) {
                    result.putSerializable("storedEps", this.storedEps as Serializable)
                } else {
                    throw UnsupportedOperationException(StoredEpisodeWatchlist::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override val actionId: Int = R.id.action_historyFragment_to_episodeBottomSheetDialog
    }

    /**
     * Each function returns its private class typed only as NavDirections, so callers see just the
     * action id and the arguments.
     */
    companion object {
        public fun actionHistoryFragmentToMovieDetailsBottomSheetDialog(storedMovie: StoredMovie):
                NavDirections = ActionHistoryFragmentToMovieDetailsBottomSheetDialog(storedMovie)

        public fun actionHistoryFragmentToMovieDetailsFragment(movieId: Int): NavDirections =
            ActionHistoryFragmentToMovieDetailsFragment(movieId)

        public fun actionHistoryFragmentToTvShowDetailsBottomSheetDialog(showId: Int): NavDirections =
            ActionHistoryFragmentToTvShowDetailsBottomSheetDialog(showId)

        public fun actionHistoryFragmentToTvShowDetailsFragment(tvshowId: Int): NavDirections =
            ActionHistoryFragmentToTvShowDetailsFragment(tvshowId)

        /**
         * Arguments pass through by position, so swapping two Int values at a call site still
         * compiles but writes them under the wrong keys.
         */
        public fun actionHistoryFragmentToTvShowEpisodeListFragment(
            showId: Int,
            seasonNum: Int,
            numberOfEpisodes: Int,
            showName: String
        ): NavDirections = ActionHistoryFragmentToTvShowEpisodeListFragment(showId, seasonNum,
            numberOfEpisodes, showName)

        public fun actionHistoryFragmentToTvShowEpisodeFragment(
            showId: Int,
            episodeId: Int,
            seasonNumber: Int,
            episodeNumber: Int
        ): NavDirections = ActionHistoryFragmentToTvShowEpisodeFragment(showId, episodeId,
            seasonNumber, episodeNumber)

        /**
         * Parameter order here is seasonId, showId, showName, seasonNumber, which differs from the
         * episode-list route where showId comes first.
         */
        public fun actionHistoryFragmentToSeasonBottomSheetDialog(
            seasonId: Int,
            showId: Int,
            showName: String,
            seasonNumber: Int
        ): NavDirections = ActionHistoryFragmentToSeasonBottomSheetDialog(seasonId, showId, showName,
            seasonNumber)

        public fun actionHistoryFragmentToEpisodeBottomSheetDialog(storedEps: StoredEpisodeWatchlist):
                NavDirections = ActionHistoryFragmentToEpisodeBottomSheetDialog(storedEps)
    }
}
