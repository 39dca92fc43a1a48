/*
 * Builds Navigation NavDirections for two moves away from the season list: to the episode list and
 * to a season bottom sheet dialog. Each private data class pairs a fixed action id with its
 * constructor values and packs them into a Bundle under string keys when arguments is read. The
 * companion functions are the only way to create them and return them as plain NavDirections.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class TvShowSeasonListFragmentDirections private constructor() {
  private data class ActionTvShowSeasonListFragmentToTvShowEpisodeListFragment(
    val showId: Int,
    val seasonNum: Int,
    val numberOfEpisodes: Int,
    val showName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_tvShowSeasonListFragment_to_tvShowEpisodeListFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so editing a returned Bundle does not change later
        // reads.
        val result = Bundle()
        // The receiving destination must read these exact key strings, or the values are not
        // found.
        result.putInt("showId", this.showId)
        result.putInt("seasonNum", this.seasonNum)
        result.putInt("numberOfEpisodes", this.numberOfEpisodes)
        result.putString("showName", this.showName)
        return result
      }
  }

  private data class ActionTvShowSeasonListFragmentToSeasonBottomSheetDialog(
    val seasonId: Int,
    val showId: Int,
    val showName: String,
    val seasonNumber: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_tvShowSeasonListFragment_to_seasonBottomSheetDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("seasonId", this.seasonId)
        result.putInt("showId", this.showId)
        result.putString("showName", this.showName)
        // The season number is stored under "seasonNumber" here, but under "seasonNum" for the
        // episode list action.
        result.putInt("seasonNumber", this.seasonNumber)
        return result
      }
  }

  companion object {
    public fun actionTvShowSeasonListFragmentToTvShowEpisodeListFragment(
      showId: Int,
      seasonNum: Int,
      numberOfEpisodes: Int,
      showName: String
    ): NavDirections = ActionTvShowSeasonListFragmentToTvShowEpisodeListFragment(showId, seasonNum,
        numberOfEpisodes, showName)

    public fun actionTvShowSeasonListFragmentToSeasonBottomSheetDialog(
      seasonId: Int,
      showId: Int,
      showName: String,
      seasonNumber: Int
    ): NavDirections = ActionTvShowSeasonListFragmentToSeasonBottomSheetDialog(seasonId, showId,
        showName, seasonNumber)
  }
}
