/*
 * Supplies the two navigation actions that lead out of the recommendations screen, and each one
 * packs a single show id into an argument Bundle. The class cannot be instantiated, so callers go
 * through the companion factories. These factories hide the private data classes behind the
 * NavDirections interface.
 */
package com.ellenex.mmdb.ui.tvshow.recommendations

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class TvShowRecommendationsFragmentDirections private constructor() {
    private data class ActionTvShowRecommendationsFragmentToTvShowDetailsFragment(
        val tvshowId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_tvShowRecommendationsFragment_to_tvShowDetailsFragment

        /**
         * A getter with no backing field, so every read builds a new Bundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The argument keys differ between the two actions: this one writes tvshowId, and
                // the bottom sheet action below writes showId.
                result.putInt("tvshowId", this.tvshowId)
                return result
            }
    }

    private data class ActionTvShowRecommendationsFragmentToTvShowDetailsBottomSheetDialog(
        val showId: Int
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_tvShowRecommendationsFragment_to_tvShowDetailsBottomSheetDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("showId", this.showId)
                return result
            }
    }

    companion object {
        /**
         * Because the action classes are data classes, two directions built with the same id
         * compare equal.
         */
        fun actionTvShowRecommendationsFragmentToTvShowDetailsFragment(tvshowId: Int): NavDirections =
            ActionTvShowRecommendationsFragmentToTvShowDetailsFragment(tvshowId)

        fun actionTvShowRecommendationsFragmentToTvShowDetailsBottomSheetDialog(showId: Int):
            NavDirections = ActionTvShowRecommendationsFragmentToTvShowDetailsBottomSheetDialog(showId)
    }
}
