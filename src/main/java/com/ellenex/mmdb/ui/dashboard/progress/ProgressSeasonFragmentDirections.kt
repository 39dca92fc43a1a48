/*
 * Describes the navigation step from the season progress screen to the episode progress screen. It
 * pairs the action id with a Bundle of showId, seasonId and seasonName, written under the keys
 * that ProgressEpisodeFragmentArgs.fromBundle reads.
 */
package com.ellenex.mmdb.ui.dashboard.progress

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

/**
 * The private constructor blocks instances, so the companion factory is the only way in.
 */
class ProgressSeasonFragmentDirections private constructor() {
    companion object {
        fun actionProgressSeasonFragmentToProgressEpisodeFragment(
            showId: Int,
            seasonId: Int,
            seasonName: String
        ): NavDirections = ActionProgressSeasonFragmentToProgressEpisodeFragment(showId, seasonId,
            seasonName)
    }

    private data class ActionProgressSeasonFragmentToProgressEpisodeFragment(
        val showId: Int,
        val seasonId: Int,
        val seasonName: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_progressSeasonFragment_to_progressEpisodeFragment

        /**
         * A new Bundle is built on each access, so every caller gets its own copy filled from the
         * data class fields.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("showId", this.showId)
                result.putInt("seasonId", this.seasonId)
                result.putString("seasonName", this.seasonName)
                return result
            }
    }
}
