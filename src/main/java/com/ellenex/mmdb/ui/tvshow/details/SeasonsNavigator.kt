/*
 * Opens the season list screen for a show, passing its id and season count as navigation
 * arguments.
 */
package com.ellenex.mmdb.ui.tvshow.details

import androidx.navigation.fragment.findNavController

import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.extensions.safeNavigate

internal class SeasonsNavigator(
    private val showId: Int,
    private val numberOfSeasons: Int,
    private val fragment: TvShowDetailsFragment,
) {
    suspend operator fun invoke() {
        val action = TvShowDetailsFragmentDirections.actionTvShowDetailsFragmentToTvShowSeasonListFragment(showId, numberOfSeasons)
        // The season list destination id is passed to safeNavigate alongside the generated action.
        fragment.findNavController().safeNavigate(action, R.id.tvShowSeasonListFragment)
    }
}
