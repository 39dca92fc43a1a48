/*
 * Builds the two navigation actions that lead out of the recommendations screen: one to the movie
 * details screen carrying a movie id, and one to a details bottom sheet carrying a StoredMovie.
 * Callers reach them only through the companion factory functions, which hand back the private
 * data classes typed as NavDirections. Each action pairs a fixed action id with an arguments
 * Bundle that is rebuilt on every read.
 */
package com.ellenex.mmdb.ui.movie.recommendations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class MovieRecommendationsFragmentDirections private constructor() {
  private data class ActionMovieRecommendationsFragmentToMovieDetailsFragment(
    val movieId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_movieRecommendationsFragment_to_movieDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("movieId", this.movieId)
        return result
      }
  }

  private data class ActionMovieRecommendationsFragmentToMovieDetailsBottomSheetDialog(
    val storedMovie: StoredMovie
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_movieRecommendationsFragment_to_movieDetailsBottomSheetDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The write method is chosen at runtime from StoredMovie's type. Parcelable is tried first
        // and Serializable second, and any other type makes reading arguments throw
        // UnsupportedOperationException.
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

  companion object {
    fun actionMovieRecommendationsFragmentToMovieDetailsFragment(movieId: Int): NavDirections =
        ActionMovieRecommendationsFragmentToMovieDetailsFragment(movieId)

    fun actionMovieRecommendationsFragmentToMovieDetailsBottomSheetDialog(storedMovie: StoredMovie):
        NavDirections = ActionMovieRecommendationsFragmentToMovieDetailsBottomSheetDialog(storedMovie)
  }
}
