/*
 * Turns the view model's progress counter into a percentage on the upcoming layout's progress bar
 * and label. At 100 it hides the layout when no show has a next episode. Otherwise it builds the
 * layout, then stores and displays a fresh timestamp. It also resets the counter, the bar and the
 * isInProgress flag. collectLatest cancels handling of an older value when a newer one arrives.
 */
package com.ellenex.mmdb.ui.home

import android.view.View
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class UpcomingEpisodesProgressCollector(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.progress.collectLatest { value ->
            val progress = ((value.toDouble() / fragment.viewModel.showList.size) * 100).toInt()
            fragment.binding.layoutUpcoming.apply {
                progressBar.progress = progress
                progressPercentage.text =
                    String.format(fragment.resources.getString(R.string.percentage), progress)
            }
            // The conversion to Int truncates, so only a counter equal to showList.size reaches
            // this branch.
            if (progress == 100) {
                val upcomingEpisodesList = fragment.viewModel.showList
                    .filter { it.show.nextEpisodeToAir != null }
                if (upcomingEpisodesList.isEmpty()) {
                    fragment.binding.layoutUpcoming.root.visibility = View.GONE
                } else {
                    fragment.upComingEpisodeLayout(upcomingEpisodesList)
                    val timeStamp = System.currentTimeMillis()
                    MyApplication.appPreferences?.setUpcomingTimeStamp(value = timeStamp)
                    withContext(context = Dispatchers.Main) { fragment.updateTimeStamp(timeStamp) }
                    // Setting progress back to 0 emits through this same collector. Clearing
                    // isInProgress lets the loader rebuild showList again.
                    fragment.viewModel.progress.value = 0
                    fragment.viewModel.isInProgress = false
                    fragment.binding.layoutUpcoming.apply {
                        progressBar.progress = 0
                        progressPercentage.text =
                            String.format(fragment.resources.getString(R.string.percentage), 0)
                    }
                }
            }
        }
    }
}
