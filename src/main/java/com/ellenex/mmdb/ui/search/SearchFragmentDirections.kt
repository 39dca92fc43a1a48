/*
 * Builds the navigation actions that leave the search screen. Each companion factory wraps its
 * arguments in a private NavDirections data class that pairs a fixed R.id action with a Bundle
 * assembled when arguments is read. Callers only see the NavDirections interface, and the argument
 * keys written here must match the keys the destination screens read.
 */
package com.ellenex.mmdb.ui.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import java.io.Serializable

/**
 * The private constructor keeps this class from being created; only the companion factories are
 * used.
 */
class SearchFragmentDirections private constructor() {
    private data class ActionSearchFragmentToMovieDetailsFragment(
        val movieId: Int
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_searchFragment_to_movieDetailsFragment

        /**
         * The getter builds a new Bundle on every access, so editing one returned Bundle does not
         * change later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("movieId", this.movieId)
                return result
            }
    }

    /**
     * The destination receives both the numeric id and the display name, under the keys personId
     * and personName.
     */
    private data class ActionSearchFragmentToPeopleFragment(
        val personId: Int,
        val personName: String
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_searchFragment_to_peopleFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("personId", this.personId)
                result.putString("personName", this.personName)
                return result
            }
    }

    private data class ActionSearchFragmentToMovieDetailsBottomSheetDialog(
        val storedMovie: StoredMovie
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_searchFragment_to_movieDetailsBottomSheetDialog

        /**
         * StoredMovie is stored as a Parcelable if it implements Parcelable, otherwise as a
         * Serializable. Parcelable is checked first, so a type implementing both goes the parcel
         * route. If neither applies, the exception is thrown when arguments is read, not when the
         * factory builds the action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(StoredMovie::class.java)) {
                    result.putParcelable("storedMovie", this.storedMovie as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StoredMovie::class.java)) {
                    result.putSerializable("storedMovie", this.storedMovie as Serializable)
                } else {
                    throw UnsupportedOperationException(StoredMovie::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionSearchFragmentToTvShowDetailsBottomSheetDialog(
        val showId: Int
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_searchFragment_to_tvShowDetailsBottomSheetDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("showId", this.showId)
                return result
            }
    }

    /**
     * This action uses the key tvshowId, while the bottom-sheet action uses showId, so each
     * destination has to read its own exact key.
     */
    private data class ActionSearchFragmentToTvShowDetailsFragment(
        val tvshowId: Int
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_searchFragment_to_tvShowDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("tvshowId", this.tvshowId)
                return result
            }
    }

    /**
     * Each factory returns the plain NavDirections type, which hides the private data classes.
     * Because they are data classes, two actions built with equal arguments compare equal.
     */
    companion object {
        fun actionSearchFragmentToMovieDetailsFragment(movieId: Int): NavDirections =
                ActionSearchFragmentToMovieDetailsFragment(movieId)

        fun actionSearchFragmentToPeopleFragment(personId: Int, personName: String): NavDirections =
                ActionSearchFragmentToPeopleFragment(personId, personName)

        fun actionSearchFragmentToMovieDetailsBottomSheetDialog(storedMovie: StoredMovie):
                NavDirections = ActionSearchFragmentToMovieDetailsBottomSheetDialog(storedMovie)

        fun actionSearchFragmentToTvShowDetailsBottomSheetDialog(showId: Int): NavDirections =
                ActionSearchFragmentToTvShowDetailsBottomSheetDialog(showId)

        fun actionSearchFragmentToTvShowDetailsFragment(tvshowId: Int): NavDirections =
                ActionSearchFragmentToTvShowDetailsFragment(tvshowId)
    }
}
