/*
 * Sizes the toolbar from the selected season's episode count.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import com.ellenex.mmdb.models.tv.TvShowSeason

suspend fun TvShowEpisodeListFragment.setupToolbarForSeason(selectedSeason: TvShowSeason) {
	setupToolbar(selectedSeason.episodes.size)
}
