package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import com.ellenex.mmdb.ui.HistoryAdd
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.dataStore.checkSeasonCompletedDate
import com.ellenex.mmdb.utils.dataStore.checkShowCompletedDate
import com.ellenex.mmdb.utils.dataStore.getSeasonWatchedEpisodeCount
import com.ellenex.mmdb.utils.dataStore.getShowWatchedEpisodeCount

/**
 * Segna l'episodio come visto, controlla se nella serie è presente la data completamento
 * stagione e/o serie e le aggiorna se necessario, poi va a schiaffare tutto negli show aggiornati
 */
internal suspend fun TvShowEpsDetailsFragment.updateHistory(storedShow: StoredTvShowHistory, seasonNumber: Int, episodeId: Int) {
    // If no season matches, the episode stays unmarked, but show totals are still recomputed and
    // saved.
    val storedSeason = storedShow.seasons.find { it.seasonNumber == seasonNumber }
    storedSeason?.let {
        val episode = storedSeason.episodesList.find { it.epsId == episodeId }
        episode?.isWatched = true
        episode?.watchedDate = Commons.getTodayDate()
        it.watchedEpsCount = getSeasonWatchedEpisodeCount(storedSeason.episodesList)
        it.completedDate = checkSeasonCompletedDate(it)
        // Only the first watch sets the added date; later episodes keep it.
        if (it.addedDate.isEmpty()) it.addedDate = Commons.getTodayDate()
    }
    // Show totals are derived after the season update so they include this episode.
    storedShow.watchedEpsCount = getShowWatchedEpisodeCount(storedShow.seasons)
    storedShow.completedDate = checkShowCompletedDate(storedShow.seasons)
    sharedViewModel.updateTvShowHistory(storedShow, HistoryAdd.EPISODE)
}
