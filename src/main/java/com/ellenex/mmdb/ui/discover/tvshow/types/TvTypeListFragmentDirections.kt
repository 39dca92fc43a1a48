/*
 * Builds the navigation action from the TV type list to the discover TV show screen. The companion
 * factory wraps its arguments in a private NavDirections, and that bundles them under the keys
 * title, paramId and screenId.
 */
package com.ellenex.mmdb.ui.discover.tvshow.types

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class TvTypeListFragmentDirections private constructor() {
  private data class ActionTvTypeListFragmentToDiscoverTvShowFragment(
    val paramId: String,
    val screenId: Int,
    val title: String? = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_tvTypeListFragment_to_discoverTvShowFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("paramId", this.paramId)
        result.putInt("screenId", this.screenId)
        return result
      }
  }

  companion object {
    fun actionTvTypeListFragmentToDiscoverTvShowFragment(
      paramId: String,
      screenId: Int,
      title: String? = "null"
    ): NavDirections = ActionTvTypeListFragmentToDiscoverTvShowFragment(paramId, screenId, title)
  }
}
