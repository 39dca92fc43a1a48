/*
 * Builds the NavDirections for the two actions that leave the language list, one to the movie
 * discover screen and one to the TV show discover screen. Callers reach them only through the
 * companion factories, which return the private data classes as plain NavDirections. Each one
 * pairs its action id with a Bundle holding title, paramId and screenId.
 */
package com.ellenex.mmdb.ui.discover.movie.languages

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class LanguageListFragmentDirections private constructor() {
    private data class ActionLanguageListFragmentToDiscoverMovieFragment(
        val paramId: String,
        val screenId: Int,
        val title: String? = "null"
    ) : NavDirections {
        override val actionId: Int = R.id.action_languageListFragment_to_discoverMovieFragment

        /**
         * A new Bundle is built on every read from the unchanging constructor values.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("paramId", this.paramId)
            result.putInt("screenId", this.screenId)
            return result
        }
    }

    private data class ActionLanguageListFragmentToDiscoverTvShowFragment(
        val paramId: String,
        val screenId: Int,
        val title: String? = "null"
    ) : NavDirections {
        override val actionId: Int = R.id.action_languageListFragment_to_discoverTvShowFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("paramId", this.paramId)
            result.putInt("screenId", this.screenId)
            return result
        }
    }

    companion object {
        /**
         * If title is left out, the four-character text "null" is passed rather than a null
         * reference, so the Bundle holds that string.
         */
        fun actionLanguageListFragmentToDiscoverMovieFragment(
            paramId: String,
            screenId: Int,
            title: String? = "null"
        ): NavDirections = ActionLanguageListFragmentToDiscoverMovieFragment(paramId, screenId, title)

        /**
         * Takes the same arguments as the movie action, and only the action id differs.
         */
        fun actionLanguageListFragmentToDiscoverTvShowFragment(
            paramId: String,
            screenId: Int,
            title: String? = "null"
        ): NavDirections = ActionLanguageListFragmentToDiscoverTvShowFragment(paramId, screenId, title)
    }
}
