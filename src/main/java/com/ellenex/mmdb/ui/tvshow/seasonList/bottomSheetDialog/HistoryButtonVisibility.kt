/*
 * Toggles the season dialog's history buttons: a null season, or one with an empty added date,
 * shows only add; otherwise remove shows along with the formatted added date.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList.bottomSheetDialog

import android.view.View
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory

internal fun SeasonBottomSheetDialog.applyHistoryButtonVisibility(seasons: StoredTvShowHistory.Seasons?) {
    when(seasons) {
        null -> {
            binding.historyListAdd.visibility = View.VISIBLE
            binding.historyListRemove.visibility = View.INVISIBLE
        }
        else -> {
            // A stored season whose addedDate is empty still counts as not in history.
            if (seasons.addedDate.isNotEmpty()) {
                binding.historyListAdd.visibility = View.INVISIBLE
                binding.historyListRemove.visibility = View.VISIBLE
                // The date label is only written here, so the other branches leave its previous
                // text in place.
                binding.historyAddedDate.text = String.format(
                    resources.getString(R.string.added_to_history_date), Commons.dateFormatter(seasons.addedDate)
                )
            } else {
                binding.historyListAdd.visibility = View.VISIBLE
                binding.historyListRemove.visibility = View.INVISIBLE
            }
        }
    }
}
