/*
 * Shows a paged list of trending movies in a RecyclerView, with each item drawn either as a list
 * row or as a grid cell, chosen by the wrapper's type field. PagingDataAdapter supplies the items
 * and uses the diff callback to decide which rows to rebind. getItemViewType picks the layout,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills the text, poster,
 * rating and the watchlist and history badges. A tap opens the details screen with the movie id,
 * while a long press (and the list row's see-more button) goes through navigateSeeMore to a bottom
 * sheet that receives a StoredMovie snapshot.
 */
package com.ellenex.mmdb.ui.trending.trendingMovieList.pagingAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemMovieListBinding
import com.ellenex.mmdb.databinding.ItemMovieListGridBinding
import com.ellenex.mmdb.models.trending.TrendingMovie
import com.ellenex.mmdb.ui.trending.trendingMovieList.TrendingMovieFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.TrendingMovieWrapper

class TrendingMovieListPagingAdapter: PagingDataAdapter<TrendingMovieWrapper, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<TrendingMovieWrapper> =
            object : DiffUtil.ItemCallback<TrendingMovieWrapper>() {
                override fun areItemsTheSame(oldItem: TrendingMovieWrapper, newItem: TrendingMovieWrapper): Boolean {
                    // Identity is the movie id alone, so a wrapper whose flags or type changed for
                    // the same id counts as the same item and is updated in place rather than
                    // removed and reinserted.
                    return oldItem.data.id == newItem.data.id
                }
                override fun areContentsTheSame(oldItem: TrendingMovieWrapper, newItem: TrendingMovieWrapper): Boolean {
                    // Contents are compared with ==, so the row is rebound only when the two
                    // wrappers are judged unequal.
                    return oldItem == newItem
                }
            }
    }

    // View type 1 is the linear layout, 2 the grid layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The number must match what getItemViewType returns; any value other than 1 or 2 ends
        // here in an IllegalArgumentException.
        return when (viewType) {
            1 -> {
                val binding = ItemMovieListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LinearViewHolder(binding)
            }
            2 -> {
                val binding = ItemMovieListGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GridViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)
        val itemData = currentItem?.data
        // The flags are nullable; when one is null, the branches below skip it and leave the badge
        // visibility that an earlier bind gave the recycled view.
        val watchlistTag = getItem(position)?.watchlist
        val historyTag = getItem(position)?.historyList

        // A null item, such as a paging placeholder, binds nothing, so the holder keeps whatever
        // it last showed.
        if(itemData != null) {
            when(holder) {
                is LinearViewHolder -> {
                    if (watchlistTag != null) {
                        holder.binding.watchlist.isVisible = watchlistTag
                    }

                    if (historyTag != null) {
                        holder.binding.history.isVisible = historyTag
                    }

                    holder.binding.apply {
                        movieListTitle.text = itemData.title
                        // The poster path is appended to the fixed image base URL; if the load
                        // fails, the no_poster drawable is shown instead.
                        movieListPicture.load("https://image.tmdb.org/t/p/original${itemData.posterPath}") {
                            crossfade(600)
                            error(R.drawable.no_poster)
                            placeholder(R.color.lightMediumGray)
                        }
                        if (itemData.releaseDate.isEmpty())
                            movieListReleaseDate.text = root.resources.getString(R.string.no_release_date)
                        else movieListReleaseDate.text = Commons.dateFormatter(itemData.releaseDate)

                        // A vote count of 0 shows not_rated. Otherwise the rate format is applied
                        // to voteAverage first, and that string is placed into the ratings_number
                        // string.
                        if (itemData.voteCount == 0) movieListRating.text = root.resources.getString(R.string.not_rated)
                        else movieListRating.text = root.resources.getString(R.string.ratings_number, String.format(root.resources.getString(R.string.rate), itemData.voteAverage))

                        if (itemData.overview.isEmpty()) movieListOverview.text = root.resources.getString(R.string.no_synopsis)
                        else movieListOverview.text = itemData.overview
                    }

                    holder.binding.apply {
                        // Listeners are set again on every bind so that they capture the current
                        // itemData; a recycled holder therefore never navigates to the movie it
                        // showed before.
                        cardViewItem.setOnClickListener {
                            val action = TrendingMovieFragmentDirections.actionTrendingMovieFragmentToMovieDetailsFragment(itemData.id)
                            holder.itemView.findNavController().safeNavigate(action, R.id.movieDetailsFragment)
                        }
                        seeMore.setOnClickListener { navigateSeeMore(holder, itemData) }
                        // Returning true consumes the long press, so the plain click listener does
                        // not also fire.
                        cardViewItem.setOnLongClickListener { navigateSeeMore(holder, itemData); true }
                    }
                }

                is GridViewHolder -> {
                    if (watchlistTag != null) {
                        holder.binding.watchlist.isVisible = watchlistTag
                    }

                    if (historyTag != null) {
                        holder.binding.history.isVisible = historyTag
                    }

                    holder.binding.apply {
                        movieListTitle.text = itemData.title
                        movieListPicture.load("https://image.tmdb.org/t/p/original${itemData.posterPath}") {
                            crossfade(600)
                            error(R.drawable.no_poster)
                            placeholder(R.color.lightMediumGray)
                        }

                        if (itemData.voteCount == 0) movieListRating.text = root.resources.getString(R.string.not_rated)
                        else movieListRating.text = root.resources.getString(R.string.ratings_number, String.format(root.resources.getString(R.string.rate), itemData.voteAverage))
                    }

                    holder.binding.apply {
                        cardViewItem.setOnClickListener {
                            val action = TrendingMovieFragmentDirections.actionTrendingMovieFragmentToMovieDetailsFragment(itemData.id)
                            holder.itemView.findNavController().safeNavigate(action, R.id.movieDetailsFragment)
                        }
                        cardViewItem.setOnLongClickListener { navigateSeeMore(holder, itemData); true }
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val currentItem = getItem(position)
        // When there is no item, such as a placeholder, the code falls back to 1, the list layout,
        // so that onCreateViewHolder never receives a null type.
        return currentItem?.type ?: 1
    }

    private fun navigateSeeMore(holder: RecyclerView.ViewHolder, item: TrendingMovie.TrendingMovieResult) {
        // Copies the result's fields into a StoredMovie and adds today's date from
        // Commons.getTodayDate as the last argument, so the bottom sheet receives a snapshot of
        // the movie rather than just its id.
        val selectedMovie = StoredMovie(item.id, item.title, item.posterPath, item.voteAverage, item.voteCount, item.overview, item.releaseDate, Commons.getTodayDate())
        val action = TrendingMovieFragmentDirections.actionTrendingMovieFragmentToMovieDetailsBottomSheetDialog(selectedMovie)
        holder.itemView.findNavController().safeNavigate(action, R.id.movieDetailsBottomSheetDialog)
    }

    /**
     * Keeps the generated binding so that onBindViewHolder can reach the row's views directly
     * without looking them up.
     */
    inner class LinearViewHolder(val binding: ItemMovieListBinding) : RecyclerView.ViewHolder(binding.root)

    inner class GridViewHolder(val binding: ItemMovieListGridBinding) : RecyclerView.ViewHolder(binding.root)
}
