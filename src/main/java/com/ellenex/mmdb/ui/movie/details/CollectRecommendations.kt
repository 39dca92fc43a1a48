/*
 * Rebuilds the recommendation list whenever the shared stored-movie pair changes, with the same
 * recommendation results each time, so only the per-movie flags taken from that pair change; a
 * newer pair cancels an unfinished update.
 */
package com.ellenex.mmdb.ui.movie.details

import com.ellenex.mmdb.databinding.FragmentMovieDetailsBinding
import com.ellenex.mmdb.models.movies.MovieRecommendations.MovieRecommendationsResult
import com.ellenex.mmdb.ui.movie.details.adapters.RecommendationsAdapter
import kotlinx.coroutines.flow.collectLatest

suspend fun MovieDetailsFragment.collectRecommendations(
    movies: List<MovieRecommendationsResult>,
    recommendationsAdapter: RecommendationsAdapter,
    binding: FragmentMovieDetailsBinding
) {
    sharedViewModel.combinedStoredMovie.collectLatest { combined ->
        updateRecommendations(combined, movies, recommendationsAdapter, binding)
    }
}
