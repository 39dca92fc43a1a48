/*
 * Packages the arguments for navigating from the genre list to the discover-movie screen as a
 * NavDirections object. The constructor is private, so the companion factory is the only way to
 * create the action. The factory wraps paramId, screenId and title in the private data class,
 * whose Bundle carries them under the keys read on the destination side.
 */
package com.ellenex.mmdb.ui.discover.movie.genres

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class GenreListFragmentDirections private constructor()
{ private data class ActionGenreListFragmentToDiscoverMovieFragment(
                                                                  val paramId: String,
                                                                  val screenId:Int,
                                                                  val title: String? = "null")
    : NavDirections {

    /**
     * A fresh Bundle is built on each read. When the title is omitted, the bundle holds the
     * four-character text "null" rather than a null value.
     */
    override val actionId: Int = R.id.action_genreListFragment_to_discoverMovieFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("title", title)
            putString("paramId",paramId)
            putInt("screenId",screenId)
        }
    }

    companion object {
        fun actionGenreListFragmentToDiscoverMovieFragment(
              paramId: String,
              screenId:Int,
              title: String? = "null"
        ):
                NavDirections = ActionGenreListFragmentToDiscoverMovieFragment(
            paramId=paramId,
           screenId=screenId,
            title=title)
    }
}
