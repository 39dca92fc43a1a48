/*
 * Toggles the watchlist add and remove buttons from the stored entry, showing its formatted added
 * date when one exists.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog

import android.view.View
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist

internal fun EpisodeBottomSheetDialog.bindWatchlistButtons(watchlist: StoredEpisodeWatchlist?) {
    if (watchlist != null) {
        // INVISIBLE keeps the hidden button's space, so the layout does not shift.
        binding.watchlistAdd.visibility = View.INVISIBLE
        binding.watchlistRemove.visibility = View.VISIBLE
        binding.watchlistAddedDate.text = String.format(
            resources.getString(R.string.added_to_watchlist_date),
            Commons.dateFormatter(watchlist.addedDate)
        )
    } else {
        // With no entry the added-date text is left unchanged.
        binding.watchlistAdd.visibility = View.VISIBLE
        binding.watchlistRemove.visibility = View.INVISIBLE
    }
}
