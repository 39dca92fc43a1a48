/*
 * Binds the movie-details rows read from the database to the details screen. If no row is cached,
 * it starts collecting the network response in the fragment's view lifecycle scope, which drives
 * only the loading and error views. Otherwise it uses the first row: it shows the content views,
 * sets the data-binding variable, loads the backdrop image, and then has the fragment build each
 * section from that one details object.
 */
package com.ellenex.mmdb.ui.movie.details

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import coil.load

import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.database.entities.MovieDetailsEntity
import com.ellenex.mmdb.databinding.FragmentMovieDetailsBinding

import kotlinx.coroutines.launch

internal fun collectDatabaseEntries(
    movieDetailsFragment: MovieDetailsFragment,
    binding: FragmentMovieDetailsBinding,
    entity: List<MovieDetailsEntity>
) {
    // An empty list means nothing is cached for this movie. The launched collection is tied to the
    // view lifecycle, so it is cancelled when the view is destroyed.
    if (entity.isEmpty()) {
        movieDetailsFragment.viewLifecycleOwner.lifecycleScope.launch {
            collectMovieDetails(
                movieDetailsFragment = movieDetailsFragment,
                binding = binding
            )
        }
    } else {
        binding.apply {
            coordinatorLayout.isVisible = true
            nestedScrollView.isVisible = true
            // Only the first row is read; any further rows in the list are ignored.
            val movieDetails = entity[0].details
            details = movieDetails

            // The backdrop path is appended to a fixed image base URL; if the load fails, the
            // no-details poster is shown instead.
            moviePicture.load(
                "https://image.tmdb.org/t/p/original${movieDetails.backdropPath}"
            ) {
                // Fades in over 600 ms, with a gray placeholder shown while loading.
                crossfade(600)
                placeholder(R.color.lightMediumGray)
                error(R.drawable.no_details_poster)
            }
        }

        movieDetailsFragment.let {
            it.setUpRatingLayout(
                releaseDate = entity[0].details.releaseDate,
                releaseDates = entity[0].details.releaseDates.results
            )
            it.setUpWatchlistLayout()

            binding.let { binding ->
                if (entity[0].details.overview != null) {
                    val overview = entity[0].details.overview
                    binding.tvOverview.text = overview
                }
            }

            it.setupGenreLayout(entity[0].details.genres)
            it.setUpWatchProviders(entity[0].details.watchProviders)
            it.setupCreditsLayout(entity[0].details.credits)
            it.setUpMovieImagesLayout(entity[0].details.images)
            it.setUpMovieVideosLayout(entity[0].details.videos)
            it.setUpReviewsLayout(entity[0].details.reviews.results)
            it.setUpRecommendationsLayout(entity[0].details.recommendations.results)
            it.setUpCollectionLayout(entity[0].details)
            it.setUpSocials(entity[0].details)
        }
    }
}
