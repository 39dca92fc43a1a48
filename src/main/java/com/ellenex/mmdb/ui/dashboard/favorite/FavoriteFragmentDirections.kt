/*
 * Builds NavDirections for the four navigation actions that leave the favorites screen: to the
 * movie or TV show details screens and to the movie or TV show bottom sheet dialogs. Callers can
 * only use the companion factories, because the class constructor and every action type are
 * private. Each action pairs an R.id action with a Bundle that is built fresh on every read of
 * arguments. Because the actions are data classes, two actions with equal arguments compare equal.
 */
package com.ellenex.mmdb.ui.dashboard.favorite

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.dataStore.StoredMovie

import java.io.Serializable

class FavoriteFragmentDirections private constructor() {
  private data class ActionFavoriteFragmentToMovieDetailsFragment(
    val movieId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_favoriteFragment_to_movieDetailsFragment

    /**
     * This is a computed getter, so every access builds a new Bundle holding movieId.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putInt("movieId", this.movieId)
        return result
      }
  }

  private data class ActionFavoriteFragmentToTvShowDetailsFragment(
    val tvshowId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_favoriteFragment_to_tvShowDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // This action uses the key tvshowId, while the TV show bottom sheet action below uses
        // showId.
        result.putInt("tvshowId", this.tvshowId)
        return result
      }
  }

  private data class ActionFavoriteFragmentToMovieDetailsBottomSheetDialog(
    val storedMovie: StoredMovie
  ) : NavDirections {
    override val actionId: Int = R.id.action_favoriteFragment_to_movieDetailsBottomSheetDialog

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Chooses how to store StoredMovie by checking its class at runtime, trying Parcelable
        // first and then Serializable. If the class implements neither, reading arguments throws
        // UnsupportedOperationException; creating the action itself does not throw.
        if (Parcelable::class.java.isAssignableFrom(StoredMovie::class.java)) {
          result.putParcelable("storedMovie", this.storedMovie as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoredMovie::class.java)) {
          result.putSerializable("storedMovie", this.storedMovie as Serializable)
        } else {
          throw UnsupportedOperationException(StoredMovie::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionFavoriteFragmentToTvShowDetailsBottomSheetDialog(
    val showId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_favoriteFragment_to_tvShowDetailsBottomSheetDialog

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putInt("showId", this.showId)
        return result
      }
  }

  companion object {
    /**
     * For example, actionFavoriteFragmentToMovieDetailsFragment(42) returns directions whose
     * arguments bundle maps movieId to 42.
     */
    fun actionFavoriteFragmentToMovieDetailsFragment(movieId: Int): NavDirections =
        ActionFavoriteFragmentToMovieDetailsFragment(movieId)

    fun actionFavoriteFragmentToTvShowDetailsFragment(tvshowId: Int): NavDirections =
        ActionFavoriteFragmentToTvShowDetailsFragment(tvshowId)

    fun actionFavoriteFragmentToMovieDetailsBottomSheetDialog(storedMovie: StoredMovie):
        NavDirections = ActionFavoriteFragmentToMovieDetailsBottomSheetDialog(storedMovie)

    fun actionFavoriteFragmentToTvShowDetailsBottomSheetDialog(showId: Int): NavDirections =
        ActionFavoriteFragmentToTvShowDetailsBottomSheetDialog(showId)
  }
}
