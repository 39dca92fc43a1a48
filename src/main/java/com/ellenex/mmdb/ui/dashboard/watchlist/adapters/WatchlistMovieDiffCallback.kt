/*
 * Lets the watchlist differ match rows by movie id and redraw a row when its wrapper is no longer
 * equal.
 */
package com.ellenex.mmdb.ui.dashboard.watchlist.adapters

import androidx.recyclerview.widget.DiffUtil
import com.ellenex.mmdb.utils.wrapper.WatchListMovieWrapper

class WatchlistMovieDiffCallback : DiffUtil.ItemCallback<WatchListMovieWrapper>() {
    override fun areItemsTheSame(
        oldItem: WatchListMovieWrapper,
        newItem: WatchListMovieWrapper
    ): Boolean {
        // The same id means the same row, even when other fields changed.
        return oldItem.movie.id == newItem.movie.id
    }

    override fun areContentsTheSame(
        oldItem: WatchListMovieWrapper,
        newItem: WatchListMovieWrapper
    ): Boolean {
        return oldItem == newItem
    }
}
