/*
 * Builds the NavDirections for each action that leaves the movie list screen. Actions without data
 * use ActionOnlyNavDirections with only the action id. Actions that carry a movie id, a flag or a
 * stored movie use private data classes whose arguments getter builds a new Bundle on every read.
 * The outer class and those data classes are private, so callers obtain directions only through
 * the companion factories.
 */
package com.ellenex.mmdb.ui.movieList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import java.io.Serializable

class MovieListFragmentDirections private constructor() {
  private data class ActionMovieListFragmentToMovieDetailsFragment(
    val movieId: Int
  ) : NavDirections {
    /**
     * Pairs the action id with the "movieId" Int argument; the key must match the destination's
     * argument name.
     */
    override val actionId: Int = R.id.action_movieListFragment_to_movieDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("movieId", this.movieId)
        return result
      }
  }

  private data class ActionMovieListFragmentToLanguageListFragment(
    val isFromMovies: Boolean
  ) : NavDirections {
    /**
     * Pairs the action id with the "isFromMovies" Boolean argument.
     */
    override val actionId: Int = R.id.action_movieListFragment_to_languageListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromMovies", this.isFromMovies)
        return result
      }
  }

  private data class ActionMovieListFragmentToMovieDetailsBottomSheetDialog(
    val storedMovie: StoredMovie
  ) : NavDirections {
    override val actionId: Int = R.id.action_movieListFragment_to_movieDetailsBottomSheetDialog

    /**
     * Checks StoredMovie's type at runtime, trying Parcelable first and Serializable second. If it
     * is neither, UnsupportedOperationException is thrown when arguments is read, not when the
     * direction is created.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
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

  /**
   * Factories return NavDirections, so callers see only the action id and the arguments Bundle.
   */
  companion object {
    fun actionMovieListFragmentToMovieDetailsFragment(movieId: Int): NavDirections =
        ActionMovieListFragmentToMovieDetailsFragment(movieId)

    /**
     * Genre, watch provider and certification screens take no arguments, so only the action id is
     * passed.
     */
    fun actionMovieListFragmentToGenreListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_movieListFragment_to_genreListFragment)

    fun actionMovieListFragmentToWatchProvidersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_movieListFragment_to_watchProvidersFragment)

    fun actionMovieListFragmentToCertificationListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_movieListFragment_to_certificationListFragment)

    fun actionMovieListFragmentToLanguageListFragment(isFromMovies: Boolean): NavDirections =
        ActionMovieListFragmentToLanguageListFragment(isFromMovies)

    /**
     * Wraps the given stored movie; it is only put into a Bundle once arguments is read.
     */
    fun actionMovieListFragmentToMovieDetailsBottomSheetDialog(storedMovie: StoredMovie):
        NavDirections = ActionMovieListFragmentToMovieDetailsBottomSheetDialog(storedMovie)
  }
}
