/*
 * Sorts episodes by episode number in ascending order, so episode 2 comes before episode 5.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import com.ellenex.mmdb.utils.wrapper.TvShowAdapter

class EpisodeNumberAscComparator : Comparator<TvShowAdapter.Episode> {

	override fun compare(o1: TvShowAdapter.Episode, o2: TvShowAdapter.Episode): Int {
		return compareValues(o1.episodeNumber, o2.episodeNumber)
	}
}
