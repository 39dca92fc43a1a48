/*
 * Rebuilds the fragment's season list each time a show snapshot arrives from the database. It
 * replaces the fragment's show wrapper, submits seasons once on the main thread, then attaches
 * each season's stored episodes to the wrapper. TMDB users get the non-empty seasons copied and
 * refreshed directly; other users, or none, restart a history collection coroutine tied to the
 * view lifecycle.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList

import androidx.lifecycle.lifecycleScope
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.entities.TvShowDetailsEntity
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.wrapper.createTvShowEpisodeListWrapper
import com.ellenex.mmdb.utils.wrapper.createTvShowWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SeasonListCollector(private val fragment: TvShowSeasonListFragment) {
    /**
     * Kept so a later snapshot cancels the previous history collection instead of running two at
     * once.
     */
    private var historyJob: Job? = null

    suspend operator fun invoke(showList: List<TvShowDetailsEntity>) {
        // Only the first entity is read; an empty snapshot leaves the fragment untouched.
        if (showList.isNullOrEmpty()) return

        fragment.showWrapper = createTvShowWrapper(showList[0].details)
        if (!fragment.isInitialised) {
            withContext(Dispatchers.Main) {
                FilterSeasonsAndSubmit(fragment)(this)
            }
            fragment.isInitialised = true
        }

        //  Create wrapper of episode list for every season of the show
        //  Store this wrapper in a wrapper season list
        for (season in showList[0].details.seasons) {
            // Seasons with no stored episodes keep their existing episode list.
            val seasonList = fragment.viewModel.getTvShowSeasonDb(season.id).value
            if (seasonList.isNotEmpty()) {
                val episodeList = createTvShowEpisodeListWrapper(seasonList[0].season.episodes)
                fragment.showWrapper.seasonList.find {
                    it.id == season.id
                }?.let {
                    it.episodeList = episodeList
                }
            }
        }
        when (MyApplication.user) {
            is User.TmdbUser -> {
                // Seasons with zero episodes are dropped, e.g. episode counts 8, 0, 10 leave two
                // entries.
                val newSeasonList = fragment.showWrapper.seasonList.filter {
                    it.episodeCount != 0
                }
                fragment.seasonList = newSeasonList.map {
                    it.copy()
                }
                withContext(Dispatchers.Main) {
                    RefreshSeasonList(fragment)(this)
                }
            }

            is User.MmdbUser, null -> {
                // History and watchlist flags are merged in before the list is shown.
                historyJob?.cancel()
                historyJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                    CollectHistoryFlow(fragment)(this)
                }
            }
        }
    }
}
