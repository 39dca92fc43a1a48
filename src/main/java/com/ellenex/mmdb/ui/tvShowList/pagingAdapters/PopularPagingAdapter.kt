/*
 * Shows paged popular TV shows as cards with the same layout, badges and navigation as the
 * on-the-air list. The paging library delivers DiscoverTvShowWrapper entries, each holding the
 * show plus watchlist and history flags. DiffUtilCallBack pairs entries across updates,
 * onCreateViewHolder inflates a card binding, and onBindViewHolder calls ViewHolder.bind for every
 * loaded entry. bind writes every field and listener on each call, because a holder can arrive
 * still carrying another show's state.
 */
package com.ellenex.mmdb.ui.tvShowList.pagingAdapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemTvshowListBinding
import com.ellenex.mmdb.ui.tvShowList.TvShowListFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.DiscoverTvShowWrapper

class PopularPagingAdapter :
    PagingDataAdapter<DiscoverTvShowWrapper, PopularPagingAdapter.ViewHolder>(
        DiffUtilCallBack()
    ) {

    class ViewHolder(
        private val binding: ItemTvshowListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(result: DiscoverTvShowWrapper) {
            val tvShow = result.data
            val watchlist = result.watchlist
            val history = result.historyList
            // Visibility is set in both directions so that a recycled card never keeps a badge
            // from a previous show.
            binding.watchlist.visibility = if (watchlist) View.VISIBLE else View.GONE
            binding.history.visibility = if (history) View.VISIBLE else View.GONE

            binding.tvshowListTitle.text = tvShow.name
            // The poster path is appended to the image base URL. Coil crossfades over 600 ms,
            // shows the gray placeholder while loading and shows no_poster on error.
            binding.tvshowListPicture.load("https://image.tmdb.org/t/p/original${tvShow.posterPath}") {
                crossfade(600)
                error(R.drawable.no_poster)
                placeholder(R.color.lightMediumGray)
            }
            // A missing or blank first air date shows the no_release_date text instead of being
            // formatted.
            if (tvShow.firstAirDate.isNullOrEmpty()) {
                binding.tvshowListReleaseDate.text =
                    binding.root.resources.getString(R.string.no_release_date)
            } else {
                binding.tvshowListReleaseDate.text = Commons.dateFormatter(tvShow.firstAirDate)
            }
            // A show with zero votes reads as not rated. For any other count the average passes
            // through the rate format string first, and the result is placed into ratings_number.
            if (tvShow.voteCount == 0) {
                binding.tvshowListRating.text =
                    binding.root.resources.getString(R.string.not_rated)
            } else {
                binding.tvshowListRating.text =
                    binding.root.resources.getString(
                        R.string.ratings_number,
                        String.format(
                            binding.root.resources.getString(R.string.rate),
                            tvShow.voteAverage
                        )
                    )
            }
            // An empty overview is replaced by the no_synopsis text.
            if (tvShow.overview.isEmpty()) {
                binding.tvshowListOverview.text =
                    binding.root.resources.getString(R.string.no_synopsis)
            } else {
                binding.tvshowListOverview.text = tvShow.overview
            }

            // A tap opens the full details screen. seeMore and a long press both open the bottom
            // sheet dialog, and all three pass this show's id.
            binding.cardViewItem.setOnClickListener {
                val action =
                    TvShowListFragmentDirections.actionTvShowListFragmentToTvShowDetailsFragment(
                        tvShow.id
                    )
                itemView.findNavController()
                    .safeNavigate(action, R.id.tvShowDetailsFragment)
            }
            binding.seeMore.setOnClickListener {
                val action =
                    TvShowListFragmentDirections.actionTvShowListFragmentToTvShowDetailsBottomSheetDialog(
                        tvShow.id
                    )
                itemView.findNavController()
                    .safeNavigate(action, R.id.tvShowDetailsBottomSheetDialog)
            }
            binding.cardViewItem.setOnLongClickListener {
                val action =
                    TvShowListFragmentDirections.actionTvShowListFragmentToTvShowDetailsBottomSheetDialog(
                        tvShow.id
                    )
                itemView.findNavController()
                    .safeNavigate(action, R.id.tvShowDetailsBottomSheetDialog)
                // Returning true marks the long press as handled, which stops the ordinary click
                // from being delivered as well.
                true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is inflated against parent for its layout params but not attached; RecyclerView
        // adds it.
        val binding =
            ItemTvshowListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Unloaded placeholder positions give null and are skipped.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<DiscoverTvShowWrapper>() {

        override fun areItemsTheSame(
            oldItem: DiscoverTvShowWrapper,
            newItem: DiscoverTvShowWrapper
        ): Boolean {
            // Items match by show id, so a show whose flags change keeps its position and is only
            // redrawn.
            return oldItem.data.id == newItem.data.id
        }

        override fun areContentsTheSame(
            oldItem: DiscoverTvShowWrapper,
            newItem: DiscoverTvShowWrapper
        ): Boolean {
            // Full equality of the wrappers decides whether a matched item needs a new bind.
            return oldItem == newItem
        }
    }
}
