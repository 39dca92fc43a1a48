/*
 * Forwards the nullable history entity unchanged to setHistoryButtonVisibility, giving callers a
 * single extension entry point.
 */
package com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity

fun TvShowDetailsBottomSheetDialog.updateHistoryButton(inHistory: TvShowHistoryEntity?) {
    setHistoryButtonVisibility(inHistory)
}
