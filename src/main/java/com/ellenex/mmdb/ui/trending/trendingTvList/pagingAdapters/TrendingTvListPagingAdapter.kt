/*
 * Shows paged TrendingTvWrapper items as either list rows or grid cells in a RecyclerView,
 * choosing the layout from each item's type. getItemViewType reads that type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills in the title, poster and rating. List
 * rows also get the air date and synopsis. onBindViewHolder then sets click listeners that
 * navigate from the trending screen to the show's details screen or its bottom sheet.
 * DIFF_CALLBACK lets paging match old and new items by show id.
 */
package com.ellenex.mmdb.ui.trending.trendingTvList.pagingAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemMovieListBinding
import com.ellenex.mmdb.databinding.ItemMovieListGridBinding
import com.ellenex.mmdb.models.trending.TrendingTv
import com.ellenex.mmdb.ui.trending.trendingTvList.TrendingTvFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.TrendingTvWrapper

/**
 * Holds no state of its own beyond what PagingDataAdapter keeps; items arrive through the paging
 * data submitted to it.
 */
class TrendingTvListPagingAdapter :
    PagingDataAdapter<TrendingTvWrapper, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null item, which is a placeholder not yet loaded, falls back to type 1, so it gets a
        // list row; an item with type 2 gets a grid cell.
        return item?.type ?: 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only types 1 and 2 are handled, so every wrapper must carry one of those values or
        // inflation throws.
        return when (viewType) {
            1 -> {
                val binding = ItemMovieListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LinearViewHolder(binding)
            }
            2 -> {
                val binding = ItemMovieListGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GridViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When the item at this position is null, nothing below runs and a recycled holder keeps
        // whatever the previous bind put in it.
        val result: TrendingTv.TrendingTvResult? = getItem(position)?.data
        val watchlist: Boolean? = getItem(position)?.watchlist
        val history: Boolean? = getItem(position)?.historyList

        result?.let {
            when (holder) {
                is LinearViewHolder -> {
                    // Visibility changes only when the flag is non-null; a null flag leaves the
                    // badge as the last bind of this recycled holder set it.
                    watchlist?.let { holder.binding.watchlist.isVisible = it }
                    history?.let { holder.binding.history.isVisible = it }

                    holder.binding.apply {
                        movieListTitle.text = it.name
                        // The poster URL is built by appending posterPath to the base path. A grey
                        // placeholder shows while loading, the no_poster drawable shows on
                        // failure, and the image fades in over 600 ms.
                        val request = ImageRequest.Builder(movieListPicture.context)
                            .data("https://image.tmdb.org/t/p/original${it.posterPath}")
                            .target(movieListPicture)
                            .crossfade(600)
                            .error(R.drawable.no_poster)
                            .placeholder(R.color.lightMediumGray)
                            .build()
                        // enqueue is asynchronous, so the image may arrive after the text fields
                        // below are already set.
                        Coil.imageLoader(movieListPicture.context).enqueue(request)
                        // An empty first air date shows the no_release_date text instead of
                        // passing an empty string to Commons.dateFormatter.
                        if (it.firstAirDate.isEmpty()) {
                            movieListReleaseDate.text = root.resources.getString(R.string.no_release_date)
                        } else {
                            movieListReleaseDate.text = Commons.dateFormatter(it.firstAirDate)
                        }
                        // voteCount decides the case, not voteAverage: zero votes show not_rated.
                        // Otherwise voteAverage is formatted with the rate pattern and then
                        // inserted into ratings_number.
                        if (it.voteCount == 0) {
                            movieListRating.text = root.resources.getString(R.string.not_rated)
                        } else {
                            movieListRating.text = root.resources.getString(
                                R.string.ratings_number,
                                String.format(
                                    root.resources.getString(R.string.rate),
                                    it.voteAverage
                                )
                            )
                        }

                        val overview = it.overview
                        if (overview.isEmpty()) {
                            movieListOverview.text = root.resources.getString(R.string.no_synopsis)
                        } else {
                            movieListOverview.text = overview
                        }

                        // The lambda captures the result bound here, so a click opens the id shown
                        // at bind time; each rebind replaces the listener.
                        holder.binding.cardViewItem.setOnClickListener { _ ->
                            val action = TrendingTvFragmentDirections.actionTrendingTvFragmentToTvShowDetailsFragment(
                                it.id
                            )
                            holder.binding.root.findNavController().safeNavigate(action, R.id.tvShowDetailsFragment)
                        }

                        // The see-more button and a long press on the card both open the same
                        // bottom sheet with the same id.
                        seeMore.setOnClickListener { _ ->
                            val action = TrendingTvFragmentDirections.actionTrendingTvFragmentToTvShowDetailsBottomSheetDialog(
                                it.id
                            )
                            holder.itemView.findNavController().safeNavigate(action, R.id.tvShowDetailsBottomSheetDialog)
                        }

                        cardViewItem.setOnLongClickListener { _ ->
                            val action =
                                TrendingTvFragmentDirections.actionTrendingTvFragmentToTvShowDetailsBottomSheetDialog(it.id)
                            holder.itemView.findNavController().safeNavigate(action, R.id.tvShowDetailsBottomSheetDialog)
                            // Returning true consumes the long press, so the card's normal click
                            // listener does not also fire.
                            true
                        }
                    }
                }
                is GridViewHolder -> {
                    watchlist?.let { holder.binding.watchlist.isVisible = it }
                    history?.let { holder.binding.history.isVisible = it }

                    holder.binding.apply {
                        movieListTitle.text = it.name
                        val request = ImageRequest.Builder(movieListPicture.context)
                            .data("https://image.tmdb.org/t/p/original${it.posterPath}")
                            .target(movieListPicture)
                            .crossfade(600)
                            .error(R.drawable.no_poster)
                            .placeholder(R.color.lightMediumGray)
                            .build()
                        Coil.imageLoader(movieListPicture.context).enqueue(request)
                        if (it.voteCount == 0) {
                            movieListRating.text = root.resources.getString(R.string.not_rated)
                        } else {
                            movieListRating.text = root.resources.getString(
                                R.string.ratings_number,
                                String.format(
                                    root.resources.getString(R.string.rate),
                                    it.voteAverage
                                )
                            )
                        }

                        holder.binding.cardViewItem.setOnClickListener { _ ->
                            val action = TrendingTvFragmentDirections.actionTrendingTvFragmentToTvShowDetailsFragment(
                                it.id
                            )
                            holder.binding.root.findNavController().safeNavigate(action, R.id.tvShowDetailsFragment)
                        }

                        cardViewItem.setOnLongClickListener { _ ->
                            val action =
                                TrendingTvFragmentDirections.actionTrendingTvFragmentToTvShowDetailsBottomSheetDialog(it.id)
                            holder.itemView.findNavController().safeNavigate(action, R.id.tvShowDetailsBottomSheetDialog)
                            true
                        }
                    }
                }
            }
        }
    }

    /**
     * The binding is kept public so onBindViewHolder can reach the row's views directly.
     */
    inner class LinearViewHolder(val binding: ItemMovieListBinding) : RecyclerView.ViewHolder(binding.root)
    inner class GridViewHolder(val binding: ItemMovieListGridBinding) : RecyclerView.ViewHolder(binding.root)


    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TrendingTvWrapper>() {
            // Two items count as the same entry when their show ids match, so a show that moves
            // between pages is treated as moved or changed rather than removed and re-added.
            override fun areItemsTheSame(
                oldItem: TrendingTvWrapper,
                newItem: TrendingTvWrapper
            ) =
                oldItem.data.id == newItem.data.id

            // Content is compared with the wrapper's equals; when it reports a difference, that
            // position is bound again.
            override fun areContentsTheSame(
                oldItem: TrendingTvWrapper,
                newItem: TrendingTvWrapper
            ) =
                oldItem == newItem
        }
    }
}
