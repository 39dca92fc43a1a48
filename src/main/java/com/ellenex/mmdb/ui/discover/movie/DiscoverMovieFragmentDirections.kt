/*
 * Builds the navigation actions that lead away from the movie discovery screen, each pairing a
 * navigation resource id with a Bundle of arguments. The constructor and the action classes are
 * private, so callers get NavDirections only from the companion functions and hand them to a
 * NavController. The arguments getter builds a fresh Bundle on every read. Being data classes, two
 * actions with equal arguments compare equal.
 */
package com.ellenex.mmdb.ui.discover.movie

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import java.io.Serializable

class DiscoverMovieFragmentDirections private constructor() {
    private data class ActionDiscoverMovieFragmentToMovieDetailsFragment(
        val movieId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_discoverMovieFragment_to_movieDetailsFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key string must match the argument name the destination reads, or it will
                // not find the value.
                result.putInt("movieId", this.movieId)
                return result
            }
    }

    /**
     * The filter and sort actions carry identical arguments, so only actionId decides which bottom
     * sheet opens.
     */
    private data class ActionDiscoverMovieFragmentToDiscoverMovieFilterBottomSheetFragment(
        val uniqueKey: String,
        val paramId: String,
        val screenId: Int
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_discoverMovieFragment_to_discoverMovieFilterBottomSheetFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("uniqueKey", this.uniqueKey)
                result.putString("paramId", this.paramId)
                result.putInt("screenId", this.screenId)
                return result
            }
    }

    private data class ActionDiscoverMovieFragmentToDiscoverMovieSortBottomSheetFragment(
        val uniqueKey: String,
        val paramId: String,
        val screenId: Int
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_discoverMovieFragment_to_discoverMovieSortBottomSheetFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("uniqueKey", this.uniqueKey)
                result.putString("paramId", this.paramId)
                result.putInt("screenId", this.screenId)
                return result
            }
    }

    private data class ActionDiscoverMovieFragmentToMovieDetailsBottomSheetDialog(
        val storedMovie: StoredMovie
    ) : NavDirections {
        override val actionId: Int = R.id.action_discoverMovieFragment_to_movieDetailsBottomSheetDialog
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check inspects the StoredMovie class rather than the instance, so every
                // action takes the same branch. Parcelable is tested first, so a class
                // implementing both interfaces is stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(StoredMovie::class.java)) {
                    result.putParcelable("storedMovie", this.storedMovie as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StoredMovie::class.java)) {
                    result.putSerializable("storedMovie", this.storedMovie as Serializable)
                } else {
                    // This is thrown when arguments is read, not when the action is created, so a
                    // bad StoredMovie type surfaces only at navigation time.
                    throw UnsupportedOperationException(StoredMovie::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Each factory returns the NavDirections interface, keeping the concrete action classes
         * hidden from callers.
         */
        public fun actionDiscoverMovieFragmentToMovieDetailsFragment(movieId: Int): NavDirections =
                ActionDiscoverMovieFragmentToMovieDetailsFragment(movieId)

        public fun actionDiscoverMovieFragmentToDiscoverMovieFilterBottomSheetFragment(
            uniqueKey: String,
            paramId: String,
            screenId: Int
        ): NavDirections =
                ActionDiscoverMovieFragmentToDiscoverMovieFilterBottomSheetFragment(uniqueKey,
                        paramId, screenId)

        public fun actionDiscoverMovieFragmentToDiscoverMovieSortBottomSheetFragment(
            uniqueKey: String,
            paramId: String,
            screenId: Int
        ): NavDirections =
                ActionDiscoverMovieFragmentToDiscoverMovieSortBottomSheetFragment(uniqueKey, paramId,
                        screenId)

        public fun actionDiscoverMovieFragmentToMovieDetailsBottomSheetDialog(storedMovie: StoredMovie):
                NavDirections = ActionDiscoverMovieFragmentToMovieDetailsBottomSheetDialog(storedMovie)
    }
}
