/*
 * Builds the show wrapper from the first details row, stores the id of the selected season, fills
 * the season chips once, then lays out the episode list.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import com.ellenex.mmdb.data.database.entities.TvShowDetailsEntity
import com.ellenex.mmdb.utils.wrapper.createTvShowWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TvShowEpisodeListFragment.loadSeasonsAndSetupLayout(data: List<TvShowDetailsEntity>) {
	if (data.isEmpty()) {
		return
	}

	showWrapper = data[0].details.createTvShowWrapper()

	// Id of the season matching the selected season number, or 0 when none matches
	viewModel.seasonId.value = showWrapper.seasonList.find { it.seasonNumber == viewModel.seasonNumber }?.id ?: 0

	// The season list and chips are set up only while the list is empty, and the chips are built
	// on the main thread.
	if (seasonList.isEmpty()) {
		showWrapper.seasonList.forEach { season -> seasonList.add(season.seasonNumber to season.seasonName) }

		withContext(Dispatchers.Main) {
			setupSeasonsChipOnMain(this@loadSeasonsAndSetupLayout)
		}
	}

	setupEpisodeListLayout()
}
