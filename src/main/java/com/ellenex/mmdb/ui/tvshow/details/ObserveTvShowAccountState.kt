/*
 * Mirrors the account-state result for the current show onto the three rating views. It shows a
 * spinner while loading, the user's own rating when one exists, an add-rating control when there
 * is none, and hides all three on any other result. collectLatest means only the newest state is
 * rendered.
 */
package com.ellenex.mmdb.ui.tvshow.details

import android.view.View
import com.ellenex.mmdb.databinding.FragmentTvshowDetailsBinding
import com.ellenex.mmdb.models.rating.Rated
import com.ellenex.mmdb.utils.NetworkResult
import kotlinx.coroutines.flow.collectLatest

suspend fun TvShowDetailsFragment.observeTvShowAccountState(binding: FragmentTvshowDetailsBinding) {
    viewModel.tvShowAccountState.collectLatest { response ->
        when(response) {
            is NetworkResult.Success -> {
                binding.loadingRating.visibility = View.GONE
                // A missing payload is treated like NotRated, so the user is offered to add a
                // rating.
                when(val rated = response.data?.rated) {
                    is Rated.Value -> {
                        binding.myRating.text = rated.value.toString()
                        binding.myRating.visibility = View.VISIBLE
                        binding.addRating.visibility = View.GONE
                    }
                    Rated.NotRated, null -> {
                        binding.myRating.visibility = View.GONE
                        binding.addRating.visibility = View.VISIBLE
                    }
                }
            }
            is NetworkResult.Loading -> {
                binding.myRating.visibility = View.GONE
                binding.addRating.visibility = View.GONE
                binding.loadingRating.visibility = View.VISIBLE
            }
            else -> {
                binding.myRating.visibility = View.GONE
                binding.addRating.visibility = View.GONE
                binding.loadingRating.visibility = View.GONE
            }
        }
    }
}
