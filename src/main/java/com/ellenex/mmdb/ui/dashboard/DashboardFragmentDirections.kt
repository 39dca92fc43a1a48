/*
 * Builds the navigation requests that leave the dashboard screen. The companion object's factories
 * return NavDirections: either a private data class that carries Boolean tab flags, or a plain
 * ActionOnlyNavDirections for destinations that take no arguments. Each data class pairs a fixed
 * action id with an arguments getter that writes every flag into a Bundle under its own property
 * name. Because the classes are private and typed as NavDirections, the factories are the only way
 * to obtain them.
 */
package com.ellenex.mmdb.ui.dashboard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

/**
 * The private constructor prevents instances, so only the companion's functions are reachable.
 */
class DashboardFragmentDirections private constructor() {
  /**
   * Any flag left unset stays false, and data-class equality means two requests built with the
   * same flags compare equal.
   */
  private data class ActionDashboardFragmentToWatchlistFragment(
    public val openTvShowTab: Boolean = false,
    public val openSeasonTab: Boolean = false,
    public val openEpisodeTab: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_watchlistFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on every read, so changing a returned bundle never alters later
        // reads. For example, a call with openSeasonTab = true yields openTvShowTab=false,
        // openSeasonTab=true and openEpisodeTab=false.
        val result = Bundle()
        result.putBoolean("openTvShowTab", this.openTvShowTab)
        result.putBoolean("openSeasonTab", this.openSeasonTab)
        result.putBoolean("openEpisodeTab", this.openEpisodeTab)
        return result
      }
  }

  private data class ActionDashboardFragmentToHistoryFragment(
    public val openTvShowTab: Boolean = false,
    public val openSeasonTab: Boolean = false,
    public val openEpisodeTab: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_historyFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("openTvShowTab", this.openTvShowTab)
        result.putBoolean("openSeasonTab", this.openSeasonTab)
        result.putBoolean("openEpisodeTab", this.openEpisodeTab)
        return result
      }
  }

  /**
   * Only the single tab flag is carried, so the destination's bundle holds just openTvShowTab.
   */
  private data class ActionDashboardFragmentToFavoriteFragment(
    public val openTvShowTab: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_favoriteFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("openTvShowTab", this.openTvShowTab)
        return result
      }
  }

  private data class ActionDashboardFragmentToTmdbWatchlistFragment(
    public val openTvShowTab: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_tmdbWatchlistFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("openTvShowTab", this.openTvShowTab)
        return result
      }
  }

  public companion object {
    /**
     * Every parameter defaults to false, so a call with no arguments requests all three flags as
     * false.
     */
    public fun actionDashboardFragmentToWatchlistFragment(
      openTvShowTab: Boolean = false,
      openSeasonTab: Boolean = false,
      openEpisodeTab: Boolean = false
    ): NavDirections = ActionDashboardFragmentToWatchlistFragment(openTvShowTab, openSeasonTab,
        openEpisodeTab)

    public fun actionDashboardFragmentToHistoryFragment(
      openTvShowTab: Boolean = false,
      openSeasonTab: Boolean = false,
      openEpisodeTab: Boolean = false
    ): NavDirections = ActionDashboardFragmentToHistoryFragment(openTvShowTab, openSeasonTab,
        openEpisodeTab)

    /**
     * These destinations receive an empty arguments bundle, since the request carries only the
     * action id.
     */
    public fun actionDashboardFragmentToProgressShowFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_progressShowFragment)

    public fun actionDashboardFragmentToCollectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_collectionFragment)

    public fun actionDashboardFragmentToMyRatingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_myRatingsFragment)

    public fun actionDashboardFragmentToMyListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_myListFragment)

    public fun actionDashboardFragmentToRecommendedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_recommendedFragment)

    /**
     * An omitted argument sends openTvShowTab=false.
     */
    public fun actionDashboardFragmentToFavoriteFragment(openTvShowTab: Boolean = false):
        NavDirections = ActionDashboardFragmentToFavoriteFragment(openTvShowTab)

    /**
     * Uses the same single-flag shape as the favorite route, but with its own action id.
     */
    public fun actionDashboardFragmentToTmdbWatchlistFragment(openTvShowTab: Boolean = false):
        NavDirections = ActionDashboardFragmentToTmdbWatchlistFragment(openTvShowTab)
  }
}
