/*
 * Builds the navigation action from the watch-provider list screen to the TV-show discover screen.
 * It packs paramId, screenId and title into a Bundle that the destination reads back by key.
 */
package com.ellenex.mmdb.ui.discover.tvshow.watchProviders

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class TvWatchProviderListFragmentDirections private constructor() {
    private data class ActionTvWatchProviderListFragmentToDiscoverTvShowFragment(
        val paramId: String,
        val screenId: Int,
        val title: String? = "null"
    ) : NavDirections {
        override val actionId: Int = R.id.action_tvWatchProviderListFragment_to_discoverTvShowFragment

        /**
         * A new Bundle is built on each read. The keys must match the destination's declared
         * argument names, or it will not find the values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // When the caller omits the title, the default is the four-letter text "null"
                // rather than a null reference, so that string is what gets stored.
                result.putString("title", this.title)
                result.putString("paramId", this.paramId)
                result.putInt("screenId", this.screenId)
                return result
            }
    }

    companion object {
        fun actionTvWatchProviderListFragmentToDiscoverTvShowFragment(
            paramId: String,
            screenId: Int,
            title: String? = "null"
        ): NavDirections = ActionTvWatchProviderListFragmentToDiscoverTvShowFragment(paramId, screenId, title)
    }
}
