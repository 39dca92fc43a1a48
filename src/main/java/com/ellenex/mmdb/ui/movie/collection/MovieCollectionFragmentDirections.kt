/*
 * Builds the navigation requests that leave the collection screen: one to the details screen
 * carrying an Int movieId, one to a bottom sheet dialog carrying a StoredMovie. The outer class
 * cannot be created; callers use the companion factories, which return each action as a
 * NavDirections. The actionId picks the navigation graph edge, and the arguments Bundle is built
 * fresh each time it is read.
 */
package com.ellenex.mmdb.ui.movie.collection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import java.io.Serializable

class MovieCollectionFragmentDirections private constructor() {
    private data class ActionMovieCollectionFragmentToMovieDetailsFragment(
        val movieId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_movieCollectionFragment_to_movieDetailsFragment

        /**
         * Builds a new Bundle on every read, keyed "movieId".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("movieId", this.movieId)
                return result
            }
    }

    private data class ActionMovieCollectionFragmentToMovieDetailsBottomSheetDialog(
        val storedMovie: StoredMovie
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_movieCollectionFragment_to_movieDetailsBottomSheetDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Picks the storage form by checking StoredMovie's class at run time, trying
                // Parcelable before Serializable; the class never changes, so every call takes the
                // same branch.
                if (Parcelable::class.java.isAssignableFrom(StoredMovie::class.java)) {
                    result.putParcelable("storedMovie", this.storedMovie as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StoredMovie::class.java)) {
                    result.putSerializable("storedMovie", this.storedMovie as Serializable)
                } else {
                    // Reached only if StoredMovie implements neither interface, and it fails when
                    // arguments is read, not when the action is created.
                    throw UnsupportedOperationException(StoredMovie::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The factories return the private data classes typed as NavDirections, so two actions built
     * with equal arguments compare equal.
     */
    companion object {
        fun actionMovieCollectionFragmentToMovieDetailsFragment(movieId: Int): NavDirections =
                ActionMovieCollectionFragmentToMovieDetailsFragment(movieId)

        fun actionMovieCollectionFragmentToMovieDetailsBottomSheetDialog(storedMovie: StoredMovie):
                NavDirections = ActionMovieCollectionFragmentToMovieDetailsBottomSheetDialog(storedMovie)
    }
}
