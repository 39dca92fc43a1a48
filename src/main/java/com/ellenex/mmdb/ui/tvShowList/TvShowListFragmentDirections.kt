/*
 * Navigation directions from the TV show list screen. Companion functions return NavDirections:
 * either a bare action id wrapped in ActionOnlyNavDirections, or a private data class that carries
 * one argument. Each time a data class's arguments property is read, it builds a fresh Bundle.
 * Each Bundle key must match the argument name the destination reads.
 */
package com.ellenex.mmdb.ui.tvShowList

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

/**
 * The private constructor means the class is never created; callers use only the companion
 * functions.
 */
class TvShowListFragmentDirections private constructor() {
  companion object {
    fun actionTvShowListFragmentToTvGenreListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tvShowListFragment_to_tvGenreListFragment)

    fun actionTvShowListFragmentToTvWatchProviderListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tvShowListFragment_to_tvWatchProviderListFragment)

    fun actionTvShowListFragmentToLanguageListFragment(isFromMovies: Boolean): NavDirections =
        ActionTvShowListFragmentToLanguageListFragment(isFromMovies)

    fun actionTvShowListFragmentToTvTypeListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tvShowListFragment_to_tvTypeListFragment)

    fun actionTvShowListFragmentToTvShowDetailsFragment(tvshowId: Int): NavDirections =
        ActionTvShowListFragmentToTvShowDetailsFragment(tvshowId)

    fun actionTvShowListFragmentToTvShowDetailsBottomSheetDialog(showId: Int): NavDirections =
        ActionTvShowListFragmentToTvShowDetailsBottomSheetDialog(showId)
  }

  /**
   * Being a data class, equality depends only on isFromMovies, so two calls with the same flag
   * give equal directions.
   */
  private data class ActionTvShowListFragmentToLanguageListFragment(
    val isFromMovies: Boolean
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_tvShowListFragment_to_languageListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromMovies", this.isFromMovies)
        return result
      }
  }

  /**
   * The key here is "tvshowId", while the bottom-sheet action uses "showId"; each must match its
   * own destination's argument name.
   */
  private data class ActionTvShowListFragmentToTvShowDetailsFragment(
    val tvshowId: Int
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_tvShowListFragment_to_tvShowDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("tvshowId", this.tvshowId)
        return result
      }
  }

  /**
   * Same shape as the details action, but it targets the bottom-sheet dialog action id and puts
   * the id under "showId".
   */
  private data class ActionTvShowListFragmentToTvShowDetailsBottomSheetDialog(
    val showId: Int
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_tvShowListFragment_to_tvShowDetailsBottomSheetDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("showId", this.showId)
        return result
      }
  }
}
