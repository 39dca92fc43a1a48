/*
 * Toggles the season watchlist buttons: any non-null record shows remove and its formatted added
 * date, while null shows only add.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList.bottomSheetDialog

import android.view.View
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist

internal fun SeasonBottomSheetDialog.applyWatchlistButtonVisibility(watchlist: StoredSeasonWatchlist?) {
    if (watchlist != null) {
        binding.watchlistAdd.visibility = View.INVISIBLE
        binding.watchlistRemove.visibility = View.VISIBLE
        binding.watchlistAddedDate.text = String.format(
            resources.getString(R.string.added_to_watchlist_date),
            Commons.dateFormatter(watchlist.addedDate)
        )
    } else {
        // The date label is left untouched when there is no record.
        binding.watchlistAdd.visibility = View.VISIBLE
        binding.watchlistRemove.visibility = View.INVISIBLE
    }
}
