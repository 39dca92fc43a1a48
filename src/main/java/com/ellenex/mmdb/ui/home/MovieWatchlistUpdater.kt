/*
 * Shows the movie watchlist section only for a non-empty list, then stores a copied list on the
 * fragment and submits it to the adapter.
 */
package com.ellenex.mmdb.ui.home

import android.view.View
import com.ellenex.mmdb.utils.wrapper.WatchListMovieWrapper

internal class MovieWatchlistUpdater(private val fragment: HomeFragment) {
    fun update(list: List<WatchListMovieWrapper>) {
        if (list.isEmpty()) {
            // An empty list hides the whole section, and the stored list and adapter contents stay
            // unchanged.
            fragment.binding.movieWatchlist.root.visibility = View.GONE
        } else {
            fragment.binding.movieWatchlist.root.visibility = View.VISIBLE
            fragment.binding.movieWatchlist.progress.visibility = View.GONE
            val tempList = list.map { it.copy() }
            fragment.movieWatchList = tempList
            fragment.movieWatchList?.let {
                fragment.movieWatchListAdapter?.submitList(it)
            }
        }
    }
}
