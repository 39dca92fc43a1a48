package com.ellenex.mmdb.ui.tvshow.episodeList

import com.ellenex.mmdb.data.database.entities.TvShowDetailsEntity
import com.ellenex.mmdb.ui.HistoryAdd
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.createTvShowHistory
import com.ellenex.mmdb.utils.wrapper.checkShowCompletedDate
import com.ellenex.mmdb.utils.wrapper.createTvShowEpisodeListWrapper
import com.ellenex.mmdb.utils.wrapper.createTvShowWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An empty database list only triggers a fetch and leaves the loading screen visible; otherwise
 * only dbDetails[0] is read.
 */
suspend fun collectTvShowHistory(
    fragment: TvShowEpisodeListFragment, showId: Int,seasonNumber: Int,
    episodeId: Int, dbDetails:List<TvShowDetailsEntity>) {
    if (dbDetails.isEmpty()) {
        fragment.viewModel.fetchFullTvShowDetails( showId)
    } else {
        val show =  dbDetails[0].details.createTvShowWrapper()
        // Add all season episodes to empty wrapped model (watched and not watched)
        for(season in dbDetails[0].details.seasons){
            // Reads the current value without waiting; a season not stored yet is skipped.
            val wholeSeason = fragment.viewModel.getTvShowSeasonDb(season.id).value
            if (wholeSeason.isEmpty()) continue
            val episodes = wholeSeason[0].season.episodes.createTvShowEpisodeListWrapper()
            show.seasonList.find { it.id == season.id }?.episodeList = episodes
        }
        // Set watched episode
        val episodeList = show.seasonList.find{it.seasonNumber == seasonNumber}?.episodeList
        if (episodeList != null) {
            // If no episode matches episodeId, nothing is marked and the list is stored back
            // unchanged.
            episodeList.find { it.id == episodeId }
                ?.apply {
                    this.isWatched = true
                    this.watchedDate = Commons.getTodayDate()
                }
            show.seasonList.find{it.seasonNumber == seasonNumber}?.episodeList = episodeList
        }
        show.seasonList.find{it.seasonNumber == seasonNumber}?.apply {
            // Set watched episodes for whole season data
            this.watchedEpsCount = 1
            this.addedDate = Commons.getTodayDate()
        }
        show.apply {
            // Set total watched episodes value (do not count specials)
            this.watchedEpsCount = this.seasonList.sumOf { if(it.seasonNumber != 0) it.watchedEpsCount else 0 }
            // Set completed date from the season list
            this.completedDate = this.seasonList.checkShowCompletedDate()
        }
        val history = show.createTvShowHistory()
        fragment.sharedViewModel.addTvShowToHistory(history,HistoryAdd.EPISODE)
        // This runs off the main thread, so the view change needs Main.
        withContext(Dispatchers.Main) {
            hideLoadingScreenAfterHistory(fragment)
        }
    }
}
