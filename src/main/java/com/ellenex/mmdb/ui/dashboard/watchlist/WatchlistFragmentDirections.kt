/*
 * Builds the navigation requests that lead from the watchlist screen to movie, TV show, season and
 * episode destinations. Each private data class pairs one fixed action id with the values it
 * carries. Its arguments getter packs those values into a Bundle under keys the target destination
 * reads. Callers reach these classes only through the companion factory functions, which return
 * them typed as NavDirections. A navigation controller then reads actionId and arguments from that
 * object.
 */
package com.ellenex.mmdb.ui.dashboard.watchlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import java.io.Serializable

/**
 * The private constructor blocks instances, so the class acts only as a namespace for its nested
 * types and companion.
 */
class WatchlistFragmentDirections private constructor() {
  /**
   * Carries a whole StoredMovie object rather than an id, so the getter has to choose how to
   * serialise it.
   */
  private data class ActionWatchlistFragmentToMovieDetailsBottomSheetDialog(
    val storedMovie: StoredMovie
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_watchlistFragment_to_movieDetailsBottomSheetDialog

    public override val arguments: Bundle
      /**
       * Each cast below runs only after a runtime check confirms StoredMovie implements that
       * interface, so the compiler's impossible-cast warning is suppressed.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read, so changing one returned Bundle does not affect
        // later reads.
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both Parcelable and Serializable
        // is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(StoredMovie::class.java)) {
          result.putParcelable("storedMovie", this.storedMovie as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoredMovie::class.java)) {
          result.putSerializable("storedMovie", this.storedMovie as Serializable)
        } else {
          // This throws when arguments is read, not when the request is created, so building the
          // request with an unsupported type still succeeds.
          throw UnsupportedOperationException(StoredMovie::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionWatchlistFragmentToMovieDetailsFragment(
    val movieId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_watchlistFragment_to_movieDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string must match the argument name the destination expects, or the value will
        // not reach it.
        result.putInt("movieId", this.movieId)
        return result
      }
  }

  private data class ActionWatchlistFragmentToTvShowDetailsFragment(
    val tvshowId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_watchlistFragment_to_tvShowDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This action uses the key "tvshowId", while the other show actions in this class use
        // "showId".
        result.putInt("tvshowId", this.tvshowId)
        return result
      }
  }

  private data class ActionWatchlistFragmentToTvShowDetailsBottomSheetDialog(
    val showId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_watchlistFragment_to_tvShowDetailsBottomSheetDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("showId", this.showId)
        return result
      }
  }

  /**
   * Carries four values. The destination gets all of them in one Bundle, three as Ints and
   * showName as a String.
   */
  private data class ActionWatchlistFragmentToTvShowEpisodeListFragment(
    val showId: Int,
    val seasonNum: Int,
    val numberOfEpisodes: Int,
    val showName: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_watchlistFragment_to_tvShowEpisodeListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("showId", this.showId)
        result.putInt("seasonNum", this.seasonNum)
        result.putInt("numberOfEpisodes", this.numberOfEpisodes)
        result.putString("showName", this.showName)
        return result
      }
  }

  /**
   * Sends both showId and episodeId together with the season and episode numbers, four Int entries
   * in all.
   */
  private data class ActionWatchlistFragmentToTvShowEpisodeFragment(
    val showId: Int,
    val episodeId: Int,
    val seasonNumber: Int,
    val episodeNumber: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_watchlistFragment_to_tvShowEpisodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("showId", this.showId)
        result.putInt("episodeId", this.episodeId)
        result.putInt("seasonNumber", this.seasonNumber)
        result.putInt("episodeNumber", this.episodeNumber)
        return result
      }
  }

  /**
   * Its parameter order is seasonId, showId, showName, seasonNumber. Two Int ids sit next to each
   * other here.
   */
  private data class ActionWatchlistFragmentToSeasonBottomSheetDialog(
    val seasonId: Int,
    val showId: Int,
    val showName: String,
    val seasonNumber: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_watchlistFragment_to_seasonBottomSheetDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("seasonId", this.seasonId)
        result.putInt("showId", this.showId)
        result.putString("showName", this.showName)
        result.putInt("seasonNumber", this.seasonNumber)
        return result
      }
  }

  private data class ActionWatchlistFragmentToEpisodeBottomSheetDialog(
    val storedEps: StoredEpisodeWatchlist
  ) : NavDirections {
    public override val actionId: Int = R.id.action_watchlistFragment_to_episodeBottomSheetDialog

    public override val arguments: Bundle
      /**
       * Same runtime type check as the movie sheet above, applied to StoredEpisodeWatchlist under
       * the key "storedEps".
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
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
  }

  /**
   * Factory functions pass their parameters straight to the matching private class, in the same
   * order.
   */
  public companion object {
    public fun actionWatchlistFragmentToMovieDetailsBottomSheetDialog(storedMovie: StoredMovie):
        NavDirections = ActionWatchlistFragmentToMovieDetailsBottomSheetDialog(storedMovie)

    public fun actionWatchlistFragmentToMovieDetailsFragment(movieId: Int): NavDirections =
        ActionWatchlistFragmentToMovieDetailsFragment(movieId)

    public fun actionWatchlistFragmentToTvShowDetailsFragment(tvshowId: Int): NavDirections =
        ActionWatchlistFragmentToTvShowDetailsFragment(tvshowId)

    public fun actionWatchlistFragmentToTvShowDetailsBottomSheetDialog(showId: Int): NavDirections =
        ActionWatchlistFragmentToTvShowDetailsBottomSheetDialog(showId)

    public fun actionWatchlistFragmentToTvShowEpisodeListFragment(
      showId: Int,
      seasonNum: Int,
      numberOfEpisodes: Int,
      showName: String
    ): NavDirections = ActionWatchlistFragmentToTvShowEpisodeListFragment(showId, seasonNum,
        numberOfEpisodes, showName)

    public fun actionWatchlistFragmentToTvShowEpisodeFragment(
      showId: Int,
      episodeId: Int,
      seasonNumber: Int,
      episodeNumber: Int
    ): NavDirections = ActionWatchlistFragmentToTvShowEpisodeFragment(showId, episodeId, seasonNumber,
        episodeNumber)

    /**
     * Both seasonId and showId are Int, so swapping them at a call site still compiles but sends
     * the wrong ids.
     */
    public fun actionWatchlistFragmentToSeasonBottomSheetDialog(
      seasonId: Int,
      showId: Int,
      showName: String,
      seasonNumber: Int
    ): NavDirections = ActionWatchlistFragmentToSeasonBottomSheetDialog(seasonId, showId, showName,
        seasonNumber)

    /**
     * Any failure to serialise storedEps shows up only later, when the returned object's arguments
     * are read.
     */
    public fun actionWatchlistFragmentToEpisodeBottomSheetDialog(storedEps: StoredEpisodeWatchlist):
        NavDirections = ActionWatchlistFragmentToEpisodeBottomSheetDialog(storedEps)
  }
}
