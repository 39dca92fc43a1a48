/*
 * Removes the sheet's episode from history, keyed by show id, season number and episode id.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog

internal suspend fun EpisodeBottomSheetDialog.removeEpisodeFromHistory() {
    removeFromHistory(args.storedEps.showId, args.storedEps.seasonNumber, args.storedEps.epsId)
}
