/*
 * Builds typed navigation requests for leaving the recommended screen. Each companion factory
 * wraps its argument in a private data class that reports a fixed action ID from the generated
 * resources. That class packs the argument into a fresh Bundle whenever arguments is read. Callers
 * only see the NavDirections interface, so the concrete classes stay hidden.
 */
package com.ellenex.mmdb.ui.dashboard.recommended

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point, so the class
 * itself is never instantiated.
 */
class RecommendedFragmentDirections private constructor() {
    companion object {
        fun actionRecommendedFragmentToMovieDetailsFragment(movieId: Int): NavDirections = ActionRecommendedFragmentToMovieDetailsFragment(movieId)
        fun actionRecommendedFragmentToTvShowDetailsFragment(tvshowId: Int): NavDirections = ActionRecommendedFragmentToTvShowDetailsFragment(tvshowId)
        fun actionRecommendedFragmentToMovieDetailsBottomSheetDialog(storedMovie: StoredMovie): NavDirections = ActionRecommendedFragmentToMovieDetailsBottomSheetDialog(storedMovie)
        fun actionRecommendedFragmentToTvShowDetailsBottomSheetDialog(showId: Int): NavDirections = ActionRecommendedFragmentToTvShowDetailsBottomSheetDialog(showId)
    }

    /**
     * Being a data class gives equality by movieId, so two directions to the same movie compare
     * equal.
     */
    private data class ActionRecommendedFragmentToMovieDetailsFragment(val movieId: Int): NavDirections {
        override val actionId: Int = R.id.action_recommendedFragment_to_movieDetailsFragment
        /**
         * This is a getter rather than a stored value, so each read of arguments builds a new
         * Bundle that a caller can change without affecting later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // For example, movieId 42 yields a Bundle whose getInt("movieId") returns 42.
                result.putInt("movieId", this.movieId)
                return result
            }
    }

    private data class ActionRecommendedFragmentToTvShowDetailsFragment(val tvshowId: Int): NavDirections {
        override val actionId: Int = R.id.action_recommendedFragment_to_tvShowDetailsFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("tvshowId", this.tvshowId)
                return result
            }
    }

    private data class ActionRecommendedFragmentToMovieDetailsBottomSheetDialog(val storedMovie: StoredMovie): NavDirections {
        override val actionId: Int = R.id.action_recommendedFragment_to_movieDetailsBottomSheetDialog
        override val arguments: Bundle
            /**
             * The suppression covers the casts below, which the class checks in each branch
             * already justify.
             */
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // Picks the Bundle put method by checking StoredMovie's class at runtime. Since
                // that class is fixed, every call takes the same branch, and Parcelable wins when
                // both interfaces apply.
                if (Parcelable::class.java.isAssignableFrom(StoredMovie::class.java)) {
                    result.putParcelable("storedMovie", this.storedMovie as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StoredMovie::class.java)) {
                    result.putSerializable("storedMovie", this.storedMovie as Serializable)
                } else {
                    // Reading arguments throws only if StoredMovie implements neither interface;
                    // the factory call itself never fails.
                    throw UnsupportedOperationException(StoredMovie::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionRecommendedFragmentToTvShowDetailsBottomSheetDialog(val showId: Int): NavDirections {
        override val actionId: Int = R.id.action_recommendedFragment_to_tvShowDetailsBottomSheetDialog
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("showId", this.showId)
                return result
            }
    }
}
