/*
 * Builds the navigation requests that leave the home screen, each one pairing a fixed action id
 * from R.id with the arguments that action carries. Every private data class implements
 * NavDirections and writes its constructor values into a Bundle under fixed string keys. Callers
 * can only get these objects through the companion object's factory functions, because the outer
 * constructor and all nested classes are private. Actions that take no arguments skip the nested
 * classes and return ActionOnlyNavDirections.
 */
package com.ellenex.mmdb.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.home.viewModel.HomeViewModel.TimeWindow
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import java.io.Serializable

/**
 * The private constructor means nothing creates an instance of this class; everything goes through
 * the companion object.
 */
class HomeFragmentDirections private constructor() {
  /**
   * As a data class, two directions built with the same movieId compare equal and share a hash
   * code.
   */
  private data class ActionHomeFragmentToMovieDetailsFragment(
    val movieId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_movieDetailsFragment

    /**
     * The getter builds a new Bundle on every read, so a caller that changes the returned Bundle
     * does not change later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("movieId", this.movieId)
        return result
      }
  }

  private data class ActionHomeFragmentToPeopleFragment(
    val personId: Int,
    val personName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_peopleFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("personId", this.personId)
        result.putString("personName", this.personName)
        return result
      }
  }

  private data class ActionHomeFragmentToTrendingMovieFragment(
    val windowTime: TimeWindow
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_trendingMovieFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type test runs each time arguments is read, but TimeWindow's class never changes, so
        // every call takes the same branch. Parcelable is tested first, so a type that implements
        // both interfaces goes through putParcelable. An enum class is Serializable through
        // java.lang.Enum, so an enum lands in the second branch.
        if (Parcelable::class.java.isAssignableFrom(TimeWindow::class.java)) {
          result.putParcelable("windowTime", this.windowTime as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TimeWindow::class.java)) {
          result.putSerializable("windowTime", this.windowTime as Serializable)
        } else {
          // This exception is raised only when arguments is read, not when the directions object
          // is created through the companion factory.
          throw UnsupportedOperationException(TimeWindow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Writes the same "windowTime" key with the same Parcelable-then-Serializable choice as the
   * trending movie action; only the action id differs.
   */
  private data class ActionHomeFragmentToTrendingTvFragment(
    val windowTime: TimeWindow
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_trendingTvFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TimeWindow::class.java)) {
          result.putParcelable("windowTime", this.windowTime as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TimeWindow::class.java)) {
          result.putSerializable("windowTime", this.windowTime as Serializable)
        } else {
          throw UnsupportedOperationException(TimeWindow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same argument handling as the other two trending actions, for the trending people destination.
   */
  private data class ActionHomeFragmentToTrendingPeopleFragment(
    val windowTime: TimeWindow
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_trendingPeopleFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TimeWindow::class.java)) {
          result.putParcelable("windowTime", this.windowTime as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TimeWindow::class.java)) {
          result.putSerializable("windowTime", this.windowTime as Serializable)
        } else {
          throw UnsupportedOperationException(TimeWindow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionHomeFragmentToMovieDetailsBottomSheetDialog(
    val storedMovie: StoredMovie
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_movieDetailsBottomSheetDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // StoredMovie follows the same runtime check as TimeWindow, under the key "storedMovie";
        // the value is stored as is, with no copy made here.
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
   * The Bundle key is spelled "tvshowId", while the bottom sheet action below uses "showId", so
   * code that reads these arguments must use the matching spelling for each action.
   */
  private data class ActionHomeFragmentToTvShowDetailsFragment(
    val tvshowId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_tvShowDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("tvshowId", this.tvshowId)
        return result
      }
  }

  private data class ActionHomeFragmentToTvShowDetailsBottomSheetDialog(
    val showId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_tvShowDetailsBottomSheetDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("showId", this.showId)
        return result
      }
  }

  /**
   * All four integers are written with no range check, so zero or negative values pass through
   * unchanged.
   */
  private data class ActionHomeFragmentToTvShowEpisodeFragment(
    val showId: Int,
    val episodeId: Int,
    val seasonNumber: Int,
    val episodeNumber: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_tvShowEpisodeFragment

    /**
     * Keys are written in a fixed order, but a Bundle is looked up by key, so that order has no
     * effect on the reader.
     */
    override val arguments: Bundle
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
   * The defaults let callers set only the tab they want; the other flags stay false.
   */
  private data class ActionHomeFragmentToWatchlistFragment(
    val openTvShowTab: Boolean = false,
    val openSeasonTab: Boolean = false,
    val openEpisodeTab: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_watchlistFragment

    /**
     * All three flags are always written, so the reader always finds an explicit value, even
     * false. For example, openSeasonTab = true alone produces openTvShowTab=false,
     * openSeasonTab=true and openEpisodeTab=false.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("openTvShowTab", this.openTvShowTab)
        result.putBoolean("openSeasonTab", this.openSeasonTab)
        result.putBoolean("openEpisodeTab", this.openEpisodeTab)
        return result
      }
  }

  /**
   * This action carries only the TV show tab flag, which defaults to false.
   */
  private data class ActionHomeFragmentToTmdbWatchlistFragment(
    val openTvShowTab: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_tmdbWatchlistFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("openTvShowTab", this.openTvShowTab)
        return result
      }
  }

  /**
   * These factories are the public entry points, and each returns the NavDirections interface
   * rather than a concrete class. Equal arguments give equal objects because the nested classes
   * are data classes.
   */
  companion object {
    fun actionHomeFragmentToMovieDetailsFragment(movieId: Int): NavDirections =
        ActionHomeFragmentToMovieDetailsFragment(movieId)

    fun actionHomeFragmentToPeopleFragment(personId: Int, personName: String): NavDirections =
        ActionHomeFragmentToPeopleFragment(personId, personName)

    fun actionHomeFragmentToTrendingMovieFragment(windowTime: TimeWindow): NavDirections =
        ActionHomeFragmentToTrendingMovieFragment(windowTime)

    fun actionHomeFragmentToTrendingTvFragment(windowTime: TimeWindow): NavDirections =
        ActionHomeFragmentToTrendingTvFragment(windowTime)

    fun actionHomeFragmentToTrendingPeopleFragment(windowTime: TimeWindow): NavDirections =
        ActionHomeFragmentToTrendingPeopleFragment(windowTime)

    /**
     * ActionOnlyNavDirections carries just the action id, so the destination gets no arguments
     * from this action.
     */
    fun actionHomeFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_profileFragment)

    fun actionHomeFragmentToDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_dashboardFragment)

    fun actionHomeFragmentToMovieDetailsBottomSheetDialog(storedMovie: StoredMovie): NavDirections =
        ActionHomeFragmentToMovieDetailsBottomSheetDialog(storedMovie)

    fun actionHomeFragmentToTvShowDetailsFragment(tvshowId: Int): NavDirections =
        ActionHomeFragmentToTvShowDetailsFragment(tvshowId)

    fun actionHomeFragmentToTvShowDetailsBottomSheetDialog(showId: Int): NavDirections =
        ActionHomeFragmentToTvShowDetailsBottomSheetDialog(showId)

    fun actionHomeFragmentToTvShowEpisodeFragment(
      showId: Int,
      episodeId: Int,
      seasonNumber: Int,
      episodeNumber: Int
    ): NavDirections = ActionHomeFragmentToTvShowEpisodeFragment(showId, episodeId, seasonNumber,
        episodeNumber)

    fun actionHomeFragmentToContinueWatchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_continueWatchFragment)

    fun actionHomeFragmentToUpcomingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_upcomingFragment)

    /**
     * Named arguments work here. For example, actionHomeFragmentToWatchlistFragment(openEpisodeTab
     * = true) builds a direction with only that flag set.
     */
    fun actionHomeFragmentToWatchlistFragment(
      openTvShowTab: Boolean = false,
      openSeasonTab: Boolean = false,
      openEpisodeTab: Boolean = false
    ): NavDirections = ActionHomeFragmentToWatchlistFragment(openTvShowTab, openSeasonTab,
        openEpisodeTab)

    /**
     * Calling this with no argument gives a Bundle holding openTvShowTab=false.
     */
    fun actionHomeFragmentToTmdbWatchlistFragment(openTvShowTab: Boolean = false): NavDirections =
        ActionHomeFragmentToTmdbWatchlistFragment(openTvShowTab)
  }
}
