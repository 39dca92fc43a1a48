/*
 * Routes home view-model events to work on the fragment. None and Error do nothing. StartProgress
 * and UpdateDataStore each launch a coroutine in the view lifecycle scope, so that work is
 * cancelled when the fragment's view is destroyed.
 */
package com.ellenex.mmdb.ui.home

import androidx.lifecycle.lifecycleScope
import com.ellenex.mmdb.ui.home.viewModel.HomeViewModel
import kotlinx.coroutines.launch

internal fun HomeFragment.handleUpcomingViewEvent(
    upcomingEvent: HomeViewModel.ViewEvent
) = when (upcomingEvent) {
    HomeViewModel.ViewEvent.None -> {}
    HomeViewModel.ViewEvent.Error -> {}
    HomeViewModel.ViewEvent.StartProgress -> {
        // Only the progress job is kept, in progressJob. The data-store update job below is
        // launched without keeping a reference.
        progressJob = viewLifecycleOwner.lifecycleScope.launch {
            runProgressJob(this@handleUpcomingViewEvent)
        }
    }
    is HomeViewModel.ViewEvent.UpdateDataStore -> {
        viewLifecycleOwner.lifecycleScope.launch {
            runUpdateDataStoreEvent(this@handleUpcomingViewEvent, upcomingEvent)
        }
    }
}

/**
 * Both helpers build a one-shot object and run it at once through its invoke operator.
 */
private suspend fun runProgressJob(fragment: HomeFragment) = UpcomingEpisodesProgressCollector(fragment)()

private suspend fun runUpdateDataStoreEvent(
    fragment: HomeFragment,
    event: HomeViewModel.ViewEvent.UpdateDataStore
) = UpcomingEpisodeHistoryUpdater(fragment, event)()
