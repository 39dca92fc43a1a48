/*
 * Shows paged discover TV show wrappers as either a list row or a grid cell, chosen per item by
 * the wrapper's type. getItemViewType reports that type, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills it from the wrapper's show data and its watchlist and
 * history flags. A tap opens the show's details screen. A long press, or the list row's see-more
 * button, opens a bottom sheet dialog for the same show id. DiffUtil treats two wrappers as the
 * same item when their show ids match.
 */
package com.ellenex.mmdb.ui.discover.tvshow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemTvshowListBinding
import com.ellenex.mmdb.databinding.ItemTvshowListGridBinding
import com.ellenex.mmdb.models.discover.DiscoverTvShow
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.DiscoverTvShowWrapper

class DiscoverTvShowPagingAdapter :
    PagingDataAdapter<DiscoverTvShowWrapper, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<DiscoverTvShowWrapper>() {
                // Identity uses only the show id, so a wrapper whose flags change is still the
                // same item and goes through the content check below.
                override fun areItemsTheSame(
                    oldItem: DiscoverTvShowWrapper,
                    newItem: DiscoverTvShowWrapper
                ) = oldItem.data.id == newItem.data.id

                // Content equality is the wrappers' own ==, so a row is rebound only when that
                // equality reports a difference.
                override fun areContentsTheSame(
                    oldItem: DiscoverTvShowWrapper,
                    newItem: DiscoverTvShowWrapper
                ) = oldItem == newItem
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the value getItemViewType returned: 1 builds the linear row and 2 the grid
        // cell. Any other type throws here.
        return when (viewType) {
            1 -> {
                // attachToParent is false because RecyclerView attaches the returned view itself.
                val binding = ItemTvshowListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LinearViewHolder(binding)
            }
            2 -> {
                val binding = ItemTvshowListGridBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GridViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A null item is a placeholder that is not loaded yet. Nothing is bound, so the holder
        // keeps the views it already had.
        if (item != null) {
            val data = item.data
            val watchlist = item.watchlist
            val historyList = item.historyList

            if (holder is LinearViewHolder) {
                val binding = holder.binding

                // Both badges are set on every bind, so a recycled holder does not carry badges
                // over from its previous item.
                binding.watchlist.isVisible = watchlist
                binding.history.isVisible = historyList

                binding.tvshowListTitle.text = data.name

                // posterPath is appended to the image base URL. While loading, the gray
                // placeholder shows with a 600 ms crossfade, and if the load fails the no_poster
                // drawable is shown.
                binding.tvshowListPicture.load("https://image.tmdb.org/t/p/original${data.posterPath}") {
                    crossfade(600)
                    error(R.drawable.no_poster)
                    placeholder(R.color.lightMediumGray)
                }

                // A null or empty first air date shows the no-release-date text, so the date
                // formatter is only called on a non-empty value.
                if (data.firstAirDate.isNullOrEmpty()) {
                    binding.tvshowListReleaseDate.text = binding.root.resources.getString(
                        R.string.no_release_date
                    )
                } else {
                    binding.tvshowListReleaseDate.text = Commons.dateFormatter(data.firstAirDate)
                }

                // With no votes, the not-rated text is shown instead of the average. Otherwise
                // voteAverage is formatted with the rate pattern, and that string is inserted into
                // the ratings_number text.
                if (data.voteCount == 0) {
                    binding.tvshowListRating.text = binding.root.resources.getString(
                        R.string.not_rated
                    )
                } else {
                    binding.tvshowListRating.text = binding.root.resources.getString(
                        R.string.ratings_number, String.format(
                            holder.binding.root.resources.getString(R.string.rate),
                            data.voteAverage
                        )
                    )
                }

                // An empty overview is replaced by the no-synopsis text.
                if (data.overview.isEmpty()) {
                    binding.tvshowListOverview.text = binding.root.resources.getString(
                        R.string.no_synopsis
                    )
                } else {
                    binding.tvshowListOverview.text = data.overview
                }

                // Listeners are set again on each bind, which replaces the old ones, so the lambda
                // captures the show now bound to this holder.
                binding.cardViewItem.setOnClickListener {
                    val actionDiscoverTvShowToDetails =
                        DiscoverTvShowFragmentDirections.actionDiscoverTvShowFragmentToTvShowDetailsFragment(
                            data.id
                        )
                    // The destination id goes to safeNavigate together with the action for the
                    // details screen.
                    holder.itemView.findNavController().safeNavigate(
                        actionDiscoverTvShowToDetails,
                        R.id.tvShowDetailsFragment
                    )
                }
                binding.seeMore.setOnClickListener {
                    openWatchListDialog(data, holder)
                }
                // Returning true consumes the long press, so it is not followed by the normal
                // click.
                binding.cardViewItem.setOnLongClickListener {
                    openWatchListDialog(data, holder)

                    return@setOnLongClickListener true
                }
            } else if (holder is GridViewHolder) {
                val binding = holder.binding

                binding.watchlist.isVisible = watchlist
                binding.history.isVisible = historyList

                binding.tvshowListTitle.text = data.name

                binding.tvshowListPicture.load("https://image.tmdb.org/t/p/original${data.posterPath}") {
                    crossfade(600)
                    error(R.drawable.no_poster)
                    placeholder(R.color.lightMediumGray)
                }

                if (data.voteCount == 0) {
                    binding.tvshowListRating.text = binding.root.resources.getString(
                        R.string.not_rated
                    )
                } else {
                    binding.tvshowListRating.text = binding.root.resources.getString(
                        R.string.ratings_number, String.format(
                            holder.binding.root.resources.getString(R.string.rate),
                            data.voteAverage
                        )
                    )
                }

                binding.cardViewItem.setOnClickListener {
                    val actionDiscoverTvShowToDetails =
                        DiscoverTvShowFragmentDirections.actionDiscoverTvShowFragmentToTvShowDetailsFragment(
                            data.id
                        )
                    holder.itemView.findNavController().safeNavigate(
                        actionDiscoverTvShowToDetails,
                        R.id.tvShowDetailsFragment
                    )
                }

                binding.cardViewItem.setOnLongClickListener {
                    openWatchListDialog(data, holder)

                    return@setOnLongClickListener true
                }
            }
        }
    }

    /**
     * Opens the bottom sheet dialog for the given show id, using the navigation controller reached
     * through the holder's item view.
     */
    private fun openWatchListDialog(
        result: DiscoverTvShow.Result,
        holder: RecyclerView.ViewHolder
    ) {
        val actionDiscoverTvShowToWatchListDialog =
            DiscoverTvShowFragmentDirections.actionDiscoverMovieFragmentToTvShowDetailsBottomSheetDialog(
                result.id
            )
        holder.itemView.findNavController().safeNavigate(
            actionDiscoverTvShowToWatchListDialog,
            R.id.tvShowDetailsBottomSheetDialog
        )
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Placeholder positions have no wrapper and fall back to 1, so they are built as linear
        // rows.
        return item?.type ?: 1 // 1 --> Default item type
    }

    /**
     * Each holder type keeps its binding, so onBindViewHolder can tell the two layouts apart by
     * holder class.
     */
    inner class LinearViewHolder(val binding: ItemTvshowListBinding) : RecyclerView.ViewHolder(binding.root)

    inner class GridViewHolder(val binding: ItemTvshowListGridBinding) : RecyclerView.ViewHolder(binding.root)
}
