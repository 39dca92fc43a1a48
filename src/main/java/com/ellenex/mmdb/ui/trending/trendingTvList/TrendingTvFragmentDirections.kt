/*
 * Builds navigation actions from the trending TV screen to a TV show details screen and to a
 * details bottom sheet, each carrying one Int id. The outer class cannot be instantiated and its
 * action classes are private, so callers get NavDirections only through the two companion
 * factories.
 */
package com.ellenex.mmdb.ui.trending.trendingTvList

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class TrendingTvFragmentDirections private constructor() {
    private data class ActionTrendingTvFragmentToTvShowDetailsFragment(
        val tvshowId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_trendingTvFragment_to_tvShowDetailsFragment

        /**
         * Builds a new Bundle on every read, and the receiving screen must read the same key,
         * tvshowId, to get the id.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("tvshowId", this.tvshowId)
                return result
            }
    }

    private data class ActionTrendingTvFragmentToTvShowDetailsBottomSheetDialog(
        val showId: Int,
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_trendingTvFragment_to_tvShowDetailsBottomSheetDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This action uses the key showId, not tvshowId, so each destination reads its own
                // name.
                result.putInt("showId", this.showId)
                return result
            }
    }

    companion object {
        fun actionTrendingTvFragmentToTvShowDetailsFragment(tvshowId: Int): NavDirections =
                ActionTrendingTvFragmentToTvShowDetailsFragment(tvshowId)

        fun actionTrendingTvFragmentToTvShowDetailsBottomSheetDialog(showId: Int):
                NavDirections = ActionTrendingTvFragmentToTvShowDetailsBottomSheetDialog(showId)
    }
}
