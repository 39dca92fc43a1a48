/*
 * Describes the navigation step from the show progress screen to the season progress screen. The
 * companion factory hides the private action class and returns it only as NavDirections.
 */
package com.ellenex.mmdb.ui.dashboard.progress

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class ProgressShowFragmentDirections private constructor() {
    companion object {
        fun actionProgressShowFragmentToProgressSeasonFragment(
            showId: Int,
            showName: String
        ): NavDirections = ActionProgressShowFragmentToProgressSeasonFragment(showId, showName)
    }

    private data class ActionProgressShowFragmentToProgressSeasonFragment(
        val showId: Int,
        val showName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_progressShowFragment_to_progressSeasonFragment

        /**
         * Writes showId and showName under the keys ProgressSeasonFragmentArgs.fromBundle expects.
         * A fresh Bundle is made on every read of this property.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("showId", this.showId)
                result.putString("showName", this.showName)
                return result
            }
    }
}
