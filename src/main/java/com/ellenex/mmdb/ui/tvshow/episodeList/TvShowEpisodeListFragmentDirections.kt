/*
 * Builds the navigation requests that leave the episode list screen, one toward an episode screen
 * and one toward a bottom sheet dialog. Callers use only the companion factory functions, which
 * hide the private action classes behind the NavDirections type. Each action pairs a fixed action
 * resource id with a Bundle that is rebuilt on every read of arguments.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its companion is used.
 */
class TvShowEpisodeListFragmentDirections private constructor() {
  private data class ActionTvShowEpisodeListFragmentToTvShowEpisodeFragment(
    public val showId: Int,
    public val episodeId: Int,
    public val seasonNumber: Int,
    public val episodeNumber: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tvShowEpisodeListFragment_to_tvShowEpisodeFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The string keys are the names the receiving side must read back.
        result.putInt("showId", this.showId)
        result.putInt("episodeId", this.episodeId)
        result.putInt("seasonNumber", this.seasonNumber)
        result.putInt("episodeNumber", this.episodeNumber)
        return result
      }
  }

  private data class ActionTvShowEpisodeListFragmentToEpisodeBottomSheetDialog(
    public val storedEps: StoredEpisodeWatchlist,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tvShowEpisodeListFragment_to_episodeBottomSheetDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(StoredEpisodeWatchlist::class.java)) {
          result.putParcelable("storedEps", this.storedEps as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoredEpisodeWatchlist::class.java)) {
          result.putSerializable("storedEps", this.storedEps as Serializable)
        } else {
          // Raised when arguments is read, not when the action is created.
          throw UnsupportedOperationException(StoredEpisodeWatchlist::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionTvShowEpisodeListFragmentToTvShowEpisodeFragment(
      showId: Int,
      episodeId: Int,
      seasonNumber: Int,
      episodeNumber: Int,
    ): NavDirections =
        ActionTvShowEpisodeListFragmentToTvShowEpisodeFragment(showId, episodeId, seasonNumber,
        episodeNumber)

    public fun actionTvShowEpisodeListFragmentToEpisodeBottomSheetDialog(storedEps: StoredEpisodeWatchlist):
        NavDirections = ActionTvShowEpisodeListFragmentToEpisodeBottomSheetDialog(storedEps)
  }
}
