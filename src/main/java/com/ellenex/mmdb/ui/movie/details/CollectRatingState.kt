package com.ellenex.mmdb.ui.movie.details

import androidx.core.view.isVisible

import com.ellenex.mmdb.databinding.FragmentMovieDetailsBinding
import com.ellenex.mmdb.models.movies.TmdbUserAccountStates
import com.ellenex.mmdb.models.rating.Rated
import com.ellenex.mmdb.utils.NetworkResult

/**
 * Maps the account-state result onto three views: the user's rating, the add-rating control and
 * the rating spinner. At most one of them is ever visible. Success hides the spinner and shows
 * either the rating or the add control, Loading shows only the spinner, and any other result hides
 * all three.
 */
internal fun collectRatingState(
    binding: FragmentMovieDetailsBinding,
    response: NetworkResult<TmdbUserAccountStates>
) = when (response) {
    is NetworkResult.Success -> {
        binding.loadingRating.isVisible = false
        // A null value here can come from either missing data or a missing rated field. Both cases
        // are treated the same as NotRated.
        when (val rated = response.data?.rated) {
            is Rated.Value -> {
                // The value is shown with toString, without the locale formatting or integer
                // conversion used in collectRatedEvent.
                binding.myRating.text = rated.value.toString()
                binding.myRating.isVisible = true
                binding.addRating.isVisible = false
            }
            Rated.NotRated -> {
                binding.myRating.isVisible = false
                binding.addRating.isVisible = true
            }
            null -> {
                binding.myRating.isVisible = false
                binding.addRating.isVisible = true
            }
        }
    }
    is NetworkResult.Loading -> {
        binding.myRating.isVisible = false
        binding.addRating.isVisible = false
        binding.loadingRating.isVisible = true
    }
    else -> {
        binding.myRating.isVisible = false
        binding.addRating.isVisible = false
        binding.loadingRating.isVisible = false
    }
}
