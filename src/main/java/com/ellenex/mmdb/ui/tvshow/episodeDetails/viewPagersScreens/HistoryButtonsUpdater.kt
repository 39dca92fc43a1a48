/*
 * Switches the episode screen between its add-to-history and remove-from-history buttons, based on
 * whether the stored history marks the current episode as watched.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import android.view.View
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.models.tv.TvShowEpisode
import kotlinx.coroutines.CoroutineScope

class HistoryButtonsUpdater(
    private val scope: CoroutineScope,
    private val episode: TvShowEpisode,
    private val fragment: TvShowEpsDetailsFragment
) {

    /**
     * A null entity, a missing season and a missing episode all count as not watched, so the add
     * button shows. Lookups use season and episode numbers, not ids.
     */
    suspend operator fun invoke(entity: TvShowHistoryEntity?) {
        val selectedSeason = entity?.show?.seasons?.firstOrNull {
            it.seasonNumber == episode.seasonNumber
        }
        val episodeCheck = selectedSeason?.episodesList?.firstOrNull {
            it.epsNumber == episode.episodeNumber
        }
        if (episodeCheck?.isWatched != true) {
            // INVISIBLE rather than GONE keeps each hidden button's layout space, so the visible
            // one does not shift.
            fragment.binding.historyListAdd.visibility = View.VISIBLE
            fragment.binding.historyListRemove.visibility = View.INVISIBLE
        } else {
            fragment.binding.historyListAdd.visibility = View.INVISIBLE
            fragment.binding.historyListRemove.visibility = View.VISIBLE
        }
    }
}
