/*
 * Builds the navigation action from the certification list to the discover movie screen. The
 * companion factory hides a private data class that carries the three arguments.
 */
package com.ellenex.mmdb.ui.discover.movie.certifications

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class CertificationListFragmentDirections private constructor() {

    companion object {
        fun actionCertificationListFragmentToDiscoverMovieFragment(paramId: String, screenId: Int, title: String? = "null") : NavDirections {
            return ActionCertificationListFragmentToDiscoverMovieFragment(paramId, screenId, title)
        }
    }

    private data class ActionCertificationListFragmentToDiscoverMovieFragment(
        val paramId: String,
        val screenId: Int,
        val title: String? = "null"
    ) : NavDirections {
        override val actionId: Int = R.id.action_certificationListFragment_to_discoverMovieFragment

        /**
         * A new Bundle is built on each read, under the keys the destination must look up: title,
         * paramId and screenId.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("title", title)
                putString("paramId", paramId)
                putInt("screenId", screenId)
            }
    }

}
