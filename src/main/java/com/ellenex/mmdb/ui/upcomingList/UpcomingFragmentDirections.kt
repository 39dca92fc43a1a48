/*
 * Builds navigation directions from the upcoming list to the episode screen. The companion factory
 * wraps four integers in a private NavDirections whose action id selects the destination and whose
 * arguments bundle carries those integers under fixed keys.
 */
package com.ellenex.mmdb.ui.upcomingList

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class UpcomingFragmentDirections private constructor() {
  private data class ActionUpcomingFragmentToTvShowEpisodeFragment(
    val showId: Int,
    val episodeId: Int,
    val seasonNumber: Int,
    val episodeNumber: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_upcomingFragment_to_tvShowEpisodeFragment

    /**
     * Builds a new Bundle on each read, and the key strings must match the destination's argument
     * names.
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

  companion object {
    fun actionUpcomingFragmentToTvShowEpisodeFragment(
      showId: Int,
      episodeId: Int,
      seasonNumber: Int,
      episodeNumber: Int
    ): NavDirections = ActionUpcomingFragmentToTvShowEpisodeFragment(showId, episodeId,
        seasonNumber, episodeNumber)
  }
}
