/*
 * Builds the navigation request from the season list screen to the episode list screen. The
 * private constructor means the only entry point is the companion factory.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.seasonList

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

public class MyRatingsSeasonListFragmentDirections private constructor() {
    private data class ActionMyRatingsSeasonListFragmentToMyRatingsEpisodeListFragment(
        public val showId: Int,
        public val seasonNumber: Int,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_myRatingsSeasonListFragment_to_myRatingsEpisodeListFragment

        /**
         * Each read builds a new Bundle under "showId" and "seasonNumber", and the episode list
         * screen must read those same keys.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("showId", this.showId)
                result.putInt("seasonNumber", this.seasonNumber)
                return result
            }
    }

    public companion object {
        public fun actionMyRatingsSeasonListFragmentToMyRatingsEpisodeListFragment(
            showId: Int,
            seasonNumber: Int,
        ): NavDirections =
                ActionMyRatingsSeasonListFragmentToMyRatingsEpisodeListFragment(showId,
                seasonNumber)
    }
}
