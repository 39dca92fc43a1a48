/*
 * Drives the TV show details screen from the locally stored copy of the show and watches the
 * network response only while nothing is stored yet. Each emission of the database flow for
 * args.tvshowId restarts the work under collectLatest. When a stored row appears, the network
 * observer is cancelled. The stored details then fill every section of the layout through the
 * fragment's setup helpers, in a fixed order.
 */
package com.ellenex.mmdb.ui.tvshow.details

import android.view.View
import androidx.lifecycle.lifecycleScope
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentTvshowDetailsBinding
import com.ellenex.mmdb.utils.NetworkResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun TvShowDetailsFragment.checkDatabases(binding: FragmentTvshowDetailsBinding) {
    // collectLatest cancels the running block whenever the database emits again, which is what
    // ends the inner network collection below once a row gets stored.
    viewModel.getTvShowDetailsDb(args.tvshowId).collectLatest {
        if (it.isEmpty()) {
            // Nothing cached yet: follow the network response instead
            coroutineScope {
                // This inner collection suspends inside coroutineScope until the outer
                // collectLatest cancels it, so only loading and error states are rendered while
                // the cache is empty.
                viewModel.tvShowDetailsResponse.collectLatest { response ->
                    binding.progressBar.visibility =
                        if (response is NetworkResult.Loading) View.VISIBLE else View.GONE
                    val isError = response is NetworkResult.Error
                    binding.networkErrorLayout.networkError.visibility =
                        if (isError) View.VISIBLE else View.GONE
                    // The coordinator layout is shown on error but is not hidden here for other
                    // states.
                    if (isError) {
                        binding.coordinatorLayout.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            binding.coordinatorLayout.visibility = View.VISIBLE
            binding.nestedScrollView.visibility = View.VISIBLE
            // Only the first stored row is read; this branch guarantees the list is non-empty.
            val tvshowDetails = it[0].details
            binding.details = tvshowDetails
            // The stored backdrop path is appended to a fixed image base URL. The gray placeholder
            // shows while loading, the no-details poster shows on failure, and the image fades in
            // over 600 ms.
            binding.tvshowPicture.load("https://image.tmdb.org/t/p/original" + tvshowDetails.backdropPath) {
                crossfade(600)
                placeholder(R.color.lightMediumGray)
                error(R.drawable.no_details_poster)
            }
            setUpRatingLayout(tvshowDetails.firstAirDate)
            setUpWatchlistLayout()
            // Overview text is only replaced when non-null, so otherwise the layout keeps its
            // existing text.
            tvshowDetails.overview?.let { binding.tvOverview.text = it }
            setupGenreLayout(tvshowDetails.genres)
            setUpWatchProviders(tvshowDetails.watchProviders)
            // The last-episode, next-episode and season sections all receive the show's backdrop
            // path and name along with their own data.
            setupLastEpisodeLayout(
                tvshowDetails.lastEpisodeToAir,
                tvshowDetails.backdropPath,
                tvshowDetails.name
            )
            setupNextEpisodeLayout(
                tvshowDetails.nextEpisodeToAir,
                tvshowDetails.backdropPath,
                tvshowDetails.name
            )
            setupSeasonsLayout(
                tvshowDetails.seasons,
                tvshowDetails.backdropPath,
                tvshowDetails.id,
                tvshowDetails.name,
                tvshowDetails.numberOfSeasons
            )
            setupCreditsLayout(tvshowDetails.credits)
            setUpTvShowImagesLayout(tvshowDetails.images)
            setUpTvShowVideosLayout(tvshowDetails.videos)
            setUpReviewsLayout(tvshowDetails.reviews.results)
            setUpRecommendationsLayout(tvshowDetails.recommendations.results)
            setUpSocials(tvshowDetails)
        }
    }
}
