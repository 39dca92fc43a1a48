/*
 * Builds the NavDirections for the four actions that leave the TMDB watchlist fragment. Each
 * private data class pairs an R.id action with a Bundle of its one argument. The companion
 * factories are the only way to obtain them, because the outer class has a private constructor and
 * the action classes are private. The Navigation library reads actionId to choose the destination
 * and arguments to fill it.
 */
package com.ellenex.mmdb.ui.dashboard.watchlistTmdb

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.dataStore.StoredMovie

import java.io.Serializable

class WatchlistFragmentDirections private constructor() {
  private data class ActionTmdbWatchlistFragmentToMovieDetailsBottomSheetDialog(
    val storedMovie: StoredMovie
  ) : NavDirections {
    override val actionId: Int = R.id.action_tmdbWatchlistFragment_to_movieDetailsBottomSheetDialog

    /**
     * The getter builds a new Bundle on every access instead of caching one.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Decides at runtime how StoredMovie is written: Parcelable is checked first, so it wins
        // if both interfaces apply. If neither applies, every read of arguments throws.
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

  private data class ActionTmdbWatchlistFragmentToMovieDetailsFragment(
    val movieId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_tmdbWatchlistFragment_to_movieDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("movieId", this.movieId)
        return result
      }
  }

  private data class ActionTmdbWatchlistFragmentToTvShowDetailsBottomSheetDialog(
    val showId: Int
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_tmdbWatchlistFragment_to_tvShowDetailsBottomSheetDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("showId", this.showId)
        return result
      }
  }

  /**
   * Unlike the bottom-sheet action, this one stores its id under "tvshowId", so the receiving
   * destination must read that key.
   */
  private data class ActionTmdbWatchlistFragmentToTvShowDetailsFragment(
    val tvshowId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_tmdbWatchlistFragment_to_tvShowDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("tvshowId", this.tvshowId)
        return result
      }
  }

  companion object {
    /**
     * Each factory returns the NavDirections interface, which keeps the concrete classes private.
     * Being data classes, two directions with equal arguments compare equal.
     */
    fun actionTmdbWatchlistFragmentToMovieDetailsBottomSheetDialog(storedMovie: StoredMovie):
        NavDirections =
        ActionTmdbWatchlistFragmentToMovieDetailsBottomSheetDialog(storedMovie)

    fun actionTmdbWatchlistFragmentToMovieDetailsFragment(movieId: Int): NavDirections =
        ActionTmdbWatchlistFragmentToMovieDetailsFragment(movieId)

    fun actionTmdbWatchlistFragmentToTvShowDetailsFragment(tvshowId: Int): NavDirections =
        ActionTmdbWatchlistFragmentToTvShowDetailsFragment(tvshowId)

    fun actionTmdbWatchlistFragmentToTvShowDetailsBottomSheetDialog(showId: Int): NavDirections =
        ActionTmdbWatchlistFragmentToTvShowDetailsBottomSheetDialog(showId)
  }
}
