/*
 * Fills the episode detail views from the first entity in a list, using placeholder strings for
 * missing values and flagging episodes that have not aired. For guests and local accounts it then
 * keeps following the show's history list and rebuilds the history buttons on each emission.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import android.view.View
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.database.entities.TvShowEpisodeEntity
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.extensions.isDateAfterToday
import com.ellenex.mmdb.utils.extensions.toFormattedVoteCount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun bindEpisodeDetails(fragment: TvShowEpsDetailsFragment, view: View, scope: CoroutineScope, tvShowEpisodeList: List<TvShowEpisodeEntity>) {
    // An empty list binds nothing and leaves the views as they were.
    if (tvShowEpisodeList.isNotEmpty()) {
        val episode = tvShowEpisodeList[0].episode
        // Season number 0 gets the special-season string instead of a numbered label.
        fragment.binding.epsSeason.text = if (episode.seasonNumber != 0)
            fragment.resources.getString(R.string.season_number, episode.seasonNumber)
        else fragment.resources.getString(R.string.special_season)
        // A null air date shows the unknown-date string and below counts as already aired.
        val date = episode.airDate?.let { Commons.dateFormatter(it) } ?: fragment.resources.getString(R.string.date_unknown)
        fragment.binding.epsAirDate.text = date
        fragment.binding.epsRatings.text = view.resources.getString(
            R.string.ratings_number, String.format(
                fragment.resources.getString(R.string.rate), episode.voteAverage
            )
        )
        fragment.binding.epsRatingsCount.text = episode.voteCount.toFormattedVoteCount()
        val runTime = episode.runtime
        fragment.binding.epsRuntime.text =
            if (runTime > 0) String.format(fragment.resources.getString(R.string.episode_runtime), runTime)
            else fragment.resources.getString(R.string.runtime_unknown)
        if (episode.overview.isEmpty()) fragment.binding.epsOverview.text = view.resources.getString(R.string.no_synopsis)
        else fragment.binding.epsOverview.text = episode.overview

        fragment.hasNotAiredYet = episode.airDate?.isDateAfterToday() ?: false

        fragment.binding.notAiredLayout.visibility = if (fragment.hasNotAiredYet) View.VISIBLE else View.GONE

        // The local history is only tracked for guests and local accounts
        when (MyApplication.user) {
            null, is User.MmdbUser -> {
                // collectLatest suspends here until the history flow completes or the caller
                // cancels it, so later code in this function would not run for these users.
                fragment.sharedViewModel.getShowFromHistoryList(fragment.viewModel.showId).collectLatest { showHistoryList ->
                    HistoryButtonsUpdater(scope, episode, fragment)(showHistoryList)
                }
            }
            is User.TmdbUser -> {}
        }
    }
}
