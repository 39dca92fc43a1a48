/*
 * Sorts episodes by number in descending order; swapping compareValues' arguments reverses the
 * order, so 5 precedes 2.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import com.ellenex.mmdb.utils.wrapper.TvShowAdapter

class EpisodeNumberDescComparator: Comparator<TvShowAdapter.Episode> {

	override fun compare(o1: TvShowAdapter.Episode, o2: TvShowAdapter.Episode): Int {
		return compareValues(o2.episodeNumber, o1.episodeNumber)
	}
}
