package com.ellenex.mmdb.ui.movie.releaseDates.viewModel

import androidx.lifecycle.ViewModel
import com.ellenex.mmdb.models.movies.MovieReleaseDates
import javax.inject.Inject

/**
 * ViewModel for MovieReleaseDatesFragment.
 * @property releaseDates List of release dates for a specific movie.
 */
class MovieReleaseDatesViewModel @Inject constructor() : ViewModel() {
    /**
     * Empty until assigned; the list is read-only, so updates replace it whole.
     */
    var releaseDates = listOf<MovieReleaseDates.Result>()
}
