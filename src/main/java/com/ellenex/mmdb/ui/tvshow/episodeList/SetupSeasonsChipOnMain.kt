/*
 * Only forwards to the fragment's setupSeasonsChip; it switches no thread itself.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

fun setupSeasonsChipOnMain(fragment: TvShowEpisodeListFragment) {
    fragment.setupSeasonsChip()

}
