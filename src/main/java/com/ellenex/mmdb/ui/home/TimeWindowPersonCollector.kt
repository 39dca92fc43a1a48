/*
 * Chooses the day or week trending-person flow from the fragment's view model and collects it with
 * collectLatest, so each new emission cancels any submit still running.
 */
package com.ellenex.mmdb.ui.home

import com.ellenex.mmdb.ui.home.viewModel.HomeViewModel
import kotlinx.coroutines.flow.collectLatest

internal class TimeWindowPersonCollector(private val fragment: HomeFragment) {
    suspend operator fun invoke(timeWindow: HomeViewModel.TimeWindow) {
        // Every value other than DAY selects the week flow.
        if (timeWindow == HomeViewModel.TimeWindow.DAY) {
            fragment.viewModel.trendingPersonDay
                .collectLatest(PersonDaySubmitter(fragment)::invoke)
        } else {
            fragment.viewModel.trendingPersonWeek
                .collectLatest(PersonWeekSubmitter(fragment)::invoke)
        }
    }
}
