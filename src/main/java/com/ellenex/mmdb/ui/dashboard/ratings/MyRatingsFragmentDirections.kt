/*
 * Builds the navigation actions that lead away from the my-ratings screen. Each action pairs a
 * navigation-graph action id with a Bundle of arguments. Callers use the companion's factory
 * functions, which return the NavDirections interface and keep the private data classes behind it.
 * A NavController that is handed one of these reads actionId to pick the route and arguments to
 * fill the destination. Each getter builds its Bundle from the object's fields.
 */
package com.ellenex.mmdb.ui.dashboard.ratings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

/**
 * The private constructor means this class is never instantiated, so the companion functions are
 * the only entry points.
 */
class MyRatingsFragmentDirections private constructor() {
  companion object {
    /**
     * Only the first four arguments are required; a call that gives just those still puts
     * seasonNumber 0, episodeNumber 0 and showCancelBtn false into the Bundle.
     */
    fun actionMyRatingsFragmentToRatingBottomSheetDialog(
      type: String?,
      id: Int,
      title: String,
      rating: String,
      seasonNumber: Int = 0,
      episodeNumber: Int = 0,
      showCancelBtn: Boolean = false,
    ): NavDirections = ActionMyRatingsFragmentToRatingBottomSheetDialog(type, id, title, rating,
        seasonNumber, episodeNumber, showCancelBtn)

    fun actionMyRatingsFragmentToMovieDetailsFragment(movieId: Int): NavDirections =
        ActionMyRatingsFragmentToMovieDetailsFragment(movieId)

    fun actionMyRatingsFragmentToMyRatingsSeasonListFragment(showId: Int, showName: String):
        NavDirections = ActionMyRatingsFragmentToMyRatingsSeasonListFragment(showId, showName)

    fun actionMyRatingsFragmentToTvShowEpisodeFragment(
      showId: Int,
      episodeId: Int,
      seasonNumber: Int,
      episodeNumber: Int,
    ): NavDirections = ActionMyRatingsFragmentToTvShowEpisodeFragment(showId, episodeId,
        seasonNumber, episodeNumber)

    fun actionMyRatingsFragmentToTvShowDetailsFragment(tvshowId: Int): NavDirections =
        ActionMyRatingsFragmentToTvShowDetailsFragment(tvshowId)
  }

  /**
   * Being a data class, two actions with equal field values compare equal and hash alike.
   */
  private data class ActionMyRatingsFragmentToRatingBottomSheetDialog(
    public val type: String?,
    public val `id`: Int,
    public val title: String,
    public val rating: String,
    public val seasonNumber: Int = 0,
    public val episodeNumber: Int = 0,
    public val showCancelBtn: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_myRatingsFragment_to_ratingBottomSheetDialog

    public override val arguments: Bundle
      get() {
        // A new Bundle is created on every read, so changes a caller makes to one returned Bundle
        // do not show up in later reads.
        val result = Bundle()
        // Bundle.putString accepts null, so a null type is stored as a null entry under "type"
        // rather than being left out.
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

  private data class ActionMyRatingsFragmentToMovieDetailsFragment(
    public val movieId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_myRatingsFragment_to_movieDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("movieId", this.movieId)
        return result
      }
  }

  /**
   * Both the id and the display name are passed, so the destination gets the name without a second
   * lookup by id.
   */
  private data class ActionMyRatingsFragmentToMyRatingsSeasonListFragment(
    public val showId: Int,
    public val showName: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_myRatingsFragment_to_myRatingsSeasonListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("showId", this.showId)
        result.putString("showName", this.showName)
        return result
      }
  }

  private data class ActionMyRatingsFragmentToTvShowEpisodeFragment(
    public val showId: Int,
    public val episodeId: Int,
    public val seasonNumber: Int,
    public val episodeNumber: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_myRatingsFragment_to_tvShowEpisodeFragment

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

  private data class ActionMyRatingsFragmentToTvShowDetailsFragment(
    public val tvshowId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_myRatingsFragment_to_tvShowDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is the literal "tvshowId", which is not the "showId" key used by the episode and
        // season actions.
        result.putInt("tvshowId", this.tvshowId)
        return result
      }
  }
}
