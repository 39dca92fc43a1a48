/*
 * Builds navigation directions from the watch-provider list screen to the movie discovery screen,
 * pairing the action id with a Bundle of provider id, screen id and title.
 */
package com.ellenex.mmdb.ui.discover.movie.watchProviders

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class WatchProviderListFragmentDirections private constructor() {
  private data class ActionWatchProvidersFragmentToDiscoverMovieFragment(
    public val paramId: String,
    public val screenId: Int,
    public val title: String? = "null",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_watchProvidersFragment_to_discoverMovieFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read; the destination must read the same three key names.
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("paramId", this.paramId)
        result.putInt("screenId", this.screenId)
        return result
      }
  }

  public companion object {
    public fun actionWatchProvidersFragmentToDiscoverMovieFragment(
      paramId: String,
      screenId: Int,
      title: String? = "null",
    ): NavDirections = ActionWatchProvidersFragmentToDiscoverMovieFragment(paramId, screenId,
        title)
  }
}
