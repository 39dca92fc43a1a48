/*
 * Wraps up to ten recommendations with flags from the stored-movie pair, stores them in
 * recommendationMovies, submits them to the adapter, and shows the labels and list only when
 * recommendations exist.
 */
package com.ellenex.mmdb.ui.movie.details

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ellenex.mmdb.databinding.FragmentMovieDetailsBinding
import com.ellenex.mmdb.models.movies.MovieRecommendations.MovieRecommendationsResult
import com.ellenex.mmdb.ui.movie.details.adapters.RecommendationsAdapter
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.wrapper.RecommendedMovieWrapper

suspend fun MovieDetailsFragment.updateRecommendations(
    combined: Pair<List<StoredMovie>, List<StoredMovie>>,
    movies: List<MovieRecommendationsResult>,
    recommendationsAdapter: RecommendationsAdapter,
    binding: FragmentMovieDetailsBinding
) {
    // With no recommendations, the adapter and recommendationMovies keep their previous contents,
    // and only the views below are hidden.
    if (movies.isNotEmpty()) {
        // Only the first 10 recommendations are shown, flagged by favorite and watchlist state
        recommendationMovies = (if (movies.size > 10) {
            // For example, 25 results become the first 10.
            movies.subList(0, 10)
        } else {
            movies
        }).map { movie ->
            RecommendedMovieWrapper(
                0,
                movie,
                combined.first.any { it.id == movie.id },
                combined.second.any { it.id == movie.id }
            )
        }.map { it.copy() }
        recommendationsAdapter.submitList(recommendationMovies)
    }

    binding.tvRecommendationsMovies.isVisible = movies.isNotEmpty()
    binding.tvSeeAllRecommendationsMovies.isVisible = movies.isNotEmpty()

    // The list uses isGone while the labels use isVisible, but all three become GONE together when
    // movies is empty.
    binding.recommendationsMoviesRecyclerView.isGone = movies.isEmpty()
}
