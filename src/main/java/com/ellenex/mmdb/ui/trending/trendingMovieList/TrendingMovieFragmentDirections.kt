/*
 * Builds NavDirections for the two navigation actions that leave the trending movie list. One goes
 * to a details screen by movie id, and the other goes to a bottom-sheet dialog that carries a
 * whole StoredMovie. Callers get instances only through the companion factory functions, because
 * the outer constructor and both action classes are private. Each action pairs a fixed R.id action
 * with an arguments Bundle.
 */
package com.ellenex.mmdb.ui.trending.trendingMovieList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import java.io.Serializable

class TrendingMovieFragmentDirections private constructor() {
    /**
     * As a data class it compares by movieId, so two directions for the same id are equal.
     */
    private data class ActionTrendingMovieFragmentToMovieDetailsFragment(
        val movieId: Int
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_trendingMovieFragment_to_movieDetailsFragment

        /**
         * A new Bundle is built on every read, so changing a returned bundle does not affect later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val __outBundle = Bundle()
                __outBundle.putInt("movieId", this.movieId)
                return __outBundle
            }
    }

    private data class ActionTrendingMovieFragmentToMovieDetailsBottomSheetDialog(
        val storedMovie: StoredMovie
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_trendingMovieFragment_to_movieDetailsBottomSheetDialog

        override val arguments: Bundle
            /**
             * The suppression covers the casts below, which run only after the isAssignableFrom
             * check confirms StoredMovie implements that interface.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val __outBundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(StoredMovie::class.java)) {
                    __outBundle.putParcelable("storedMovie", this.storedMovie as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StoredMovie::class.java)) {
                    __outBundle.putSerializable("storedMovie", this.storedMovie as Serializable)
                } else {
                    // A StoredMovie that implements neither interface fails when arguments is
                    // read, not when the action is created.
                    throw UnsupportedOperationException(StoredMovie::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return __outBundle
            }
    }

    companion object {
        /**
         * Returned as NavDirections, which keeps the private action classes hidden from callers.
         */
        fun actionTrendingMovieFragmentToMovieDetailsFragment(movieId: Int): NavDirections =
                ActionTrendingMovieFragmentToMovieDetailsFragment(movieId)

        fun actionTrendingMovieFragmentToMovieDetailsBottomSheetDialog(storedMovie: StoredMovie):
                NavDirections =
                ActionTrendingMovieFragmentToMovieDetailsBottomSheetDialog(storedMovie)
    }
}
