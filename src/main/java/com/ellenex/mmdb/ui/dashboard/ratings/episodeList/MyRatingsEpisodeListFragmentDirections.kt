/*
 * Builds the navigation action from the episode list to the rating bottom sheet dialog, packing
 * the type, id, title, rating, season and episode numbers and a cancel-button flag into a Bundle.
 * The private constructor and the private data class leave the companion factory as the only way
 * to get this action. When callers omit the last three values, they default to 0, 0 and false.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.episodeList

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

public class MyRatingsEpisodeListFragmentDirections private constructor() {
  private data class ActionMyRatingsEpisodeListFragmentToRatingBottomSheetDialog(
    public val type: String?,
    public val id: Int,
    public val title: String,
    public val rating: String,
    public val seasonNumber: Int = 0,
    public val episodeNumber: Int = 0,
    public val showCancelBtn: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_myRatingsEpisodeListFragment_to_ratingBottomSheetDialog

    /**
     * Each read builds a new Bundle; type may be null and is stored as null, while seasonNumber,
     * episodeNumber and showCancelBtn are always written, even at their defaults.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        result.putInt("id", this.id)
        result.putString("title", this.title)
        result.putString("rating", this.rating)
        result.putInt("seasonNumber", this.seasonNumber)
        result.putInt("episodeNumber", this.episodeNumber)
        result.putBoolean("showCancelBtn", this.showCancelBtn)
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections interface, so callers see only actionId and arguments.
     */
    public fun actionMyRatingsEpisodeListFragmentToRatingBottomSheetDialog(
      type: String?,
      id: Int,
      title: String,
      rating: String,
      seasonNumber: Int = 0,
      episodeNumber: Int = 0,
      showCancelBtn: Boolean = false,
    ): NavDirections =
        ActionMyRatingsEpisodeListFragmentToRatingBottomSheetDialog(type, id, title, rating,
        seasonNumber, episodeNumber, showCancelBtn)
  }
}
