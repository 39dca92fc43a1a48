/*
 * Builds the navigation action from the TV genre list screen to the TV show discover screen. It
 * packs a genre id, a screen id and an optional title into a Bundle for the navigation component.
 * The companion factory is the only public way to create one. The default title is the text
 * "null", not a null value.
 */
package com.ellenex.mmdb.ui.discover.tvshow.genres

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class TvGenreListFragmentDirections private constructor() {
  private data class ActionTvGenreListFragmentToDiscoverTvShowFragment(
    public val paramId: String,
    public val screenId: Int,
    public val title: String? = "null",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_tvGenreListFragment_to_discoverTvShowFragment

    public override val arguments: Bundle
      get() {
        // Each read of arguments builds a fresh Bundle from the current field values.
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("paramId", this.paramId)
        result.putInt("screenId", this.screenId)
        return result
      }
  }

  public companion object {
    public fun actionTvGenreListFragmentToDiscoverTvShowFragment(
      paramId: String,
      screenId: Int,
      title: String? = "null",
    ): NavDirections =
        ActionTvGenreListFragmentToDiscoverTvShowFragment(paramId, screenId, title)
  }
}
