/*
 * Forwards each account state emission to updateWatchlistVisibility; collectLatest cancels an
 * unfinished update when a newer state arrives.
 */
package com.ellenex.mmdb.ui.tvshow.details

import com.ellenex.mmdb.databinding.FragmentTvshowDetailsBinding
import kotlinx.coroutines.flow.collectLatest

internal suspend fun TvShowDetailsFragment.collectWatchlistAccountState(binding: FragmentTvshowDetailsBinding) {
    viewModel.tvShowAccountState.collectLatest { updateWatchlistVisibility(it, binding) }
}
