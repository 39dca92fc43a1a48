/*
 * Builds the navigation action from the continue-watching screen to a TV-show episode screen. The
 * companion factory wraps four ints in a private NavDirections whose arguments getter packs them
 * into a fresh Bundle each time it is read.
 */
package com.ellenex.mmdb.ui.continueWatch

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class ContinueWatchFragmentDirections private constructor() {
  private data class ActionContinueWatchFragmentToTvShowEpisodeFragment(
    val showId: Int,
    val episodeId: Int,
    val seasonNumber: Int,
    val episodeNumber: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_continueWatchFragment_to_tvShowEpisodeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The string keys are what the receiving screen reads its arguments by, so each key must
        // match that screen's argument name exactly.
        result.putInt("showId", this.showId)
        result.putInt("episodeId", this.episodeId)
        result.putInt("seasonNumber", this.seasonNumber)
        result.putInt("episodeNumber", this.episodeNumber)
        return result
      }
  }

  companion object {
    public fun actionContinueWatchFragmentToTvShowEpisodeFragment(
      showId: Int,
      episodeId: Int,
      seasonNumber: Int,
      episodeNumber: Int
    ): NavDirections = ActionContinueWatchFragmentToTvShowEpisodeFragment(showId, episodeId,
        seasonNumber, episodeNumber)
  }
}
