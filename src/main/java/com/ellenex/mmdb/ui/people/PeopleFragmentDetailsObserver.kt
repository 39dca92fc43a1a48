/*
 * Drives the people screen from the locally stored details. While storage is empty, it mirrors the
 * network request's loading and error states. Once a record exists, it binds that record, fills
 * the layouts and requests IMDb data.
 */
package com.ellenex.mmdb.ui.people

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.ellenex.mmdb.databinding.FragmentPeopleBinding
import com.ellenex.mmdb.utils.NetworkResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun PeopleFragment.observePeopleDetails(binding : FragmentPeopleBinding) {
    // collectLatest cancels the block for the previous list when storage emits again, which is
    // what stops the inner network collection once details arrive, since that collection otherwise
    // never returns.
    viewModel.getPeopleDetailsDb().collectLatest { list ->
        if (list.isEmpty()) {
            // Nothing stored locally yet: reflect the network request state instead
            coroutineScope {
                viewModel.peopleDetailsResponse.collectLatest { response ->
                    binding.progressBar.isVisible = response is NetworkResult.Loading
                    binding.networkErrorLayout.networkError.isVisible = response is NetworkResult.Error
                    if (response is NetworkResult.Error) {
                        binding.nestedScrollView.isVisible = false
                    }
                }
            }
        } else {
            binding.nestedScrollView.isVisible = true
            binding.details = list[0].details
            val imdbId = list[0].details.imdbId
            if (imdbId != null) {
                // Runs on every storage emission whose first record has an IMDb id, so each update
                // of the stored details requests IMDb data again.
                viewModel.getImdbDetails(imdbId)
            }
            setUpLayout(list[0].details)
            setupCareerLayout(list[0].details)
        }
    }
}
