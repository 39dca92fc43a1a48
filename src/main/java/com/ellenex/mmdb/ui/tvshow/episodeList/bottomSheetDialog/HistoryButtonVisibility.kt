/*
 * Chooses which history button, added-date text and unaired notice the episode sheet shows, from
 * the stored entry and the episode's air date. The watched check comes first, so a watched episode
 * dated after today still shows remove, and its unaired notice is left as it was.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog

import android.view.View
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.extensions.isDateAfterToday

internal fun EpisodeBottomSheetDialog.bindHistoryButtons(storedEpisode: StoredTvShowHistory.Episodes?) {
    when {
        storedEpisode != null && storedEpisode.isWatched -> {
            binding.historyListAdd.visibility = View.INVISIBLE
            binding.historyListRemove.visibility = View.VISIBLE
            binding.historyAddedDate.text = String.format(
                resources.getString(R.string.added_to_history_date),
                Commons.dateFormatter(storedEpisode.watchedDate)
            )
        }
        // Reached with no entry or an unwatched one; an air date after today keeps add visible and
        // shows the unaired notice.
        args.storedEps.airDate.isDateAfterToday() -> {
            binding.historyListAdd.visibility = View.VISIBLE
            binding.historyListRemove.visibility = View.INVISIBLE
            binding.tvUnAiredEpisode.visibility = View.VISIBLE
        }
        else -> {
            // Air date not after today: GONE hides the notice and frees its space.
            binding.historyListAdd.visibility = View.VISIBLE
            binding.historyListRemove.visibility = View.INVISIBLE
            binding.tvUnAiredEpisode.visibility = View.GONE
        }
    }
}
