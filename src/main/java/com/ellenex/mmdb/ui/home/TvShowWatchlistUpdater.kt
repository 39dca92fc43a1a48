/*
 * Shows the TV show watchlist section only for a non-empty list, then stores a copied list on the
 * fragment and submits it to the adapter.
 */
package com.ellenex.mmdb.ui.home

import android.view.View
import com.ellenex.mmdb.utils.wrapper.WatchListTvShowWrapper

internal class TvShowWatchlistUpdater(private val fragment: HomeFragment) {
    fun update(list: List<WatchListTvShowWrapper>) {
        if (list.isEmpty()) {
            // An empty list hides the whole section, and the stored list and adapter contents stay
            // unchanged.
            fragment.binding.tvshowWatchlist.root.visibility = View.GONE
        } else {
            fragment.binding.tvshowWatchlist.root.visibility = View.VISIBLE
            fragment.binding.tvshowWatchlist.progress.visibility = View.GONE
            val tempList = list.map { it.copy() }
            fragment.tvShowWatchList = tempList
            fragment.tvShowWatchList?.let {
                fragment.tvShowWatchListAdapter?.submitList(it)
            }
        }
    }
}
