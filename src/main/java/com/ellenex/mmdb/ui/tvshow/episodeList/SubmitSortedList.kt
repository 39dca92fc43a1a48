/*
 * Hands the sorted episode list to the adapter, or does nothing when there is no adapter.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

suspend fun TvShowEpisodeListFragment.submitSortedList() {
	mAdapter?.submitList(sortedList)
}
